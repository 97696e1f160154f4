package mobi.cylara.android.cylara;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
        public static final int push_up_in=0x7f040002;
        public static final int push_up_out=0x7f040003;
        public static final int slide_in=0x7f040004;
        public static final int slide_in_top=0x7f040005;
        public static final int slide_out=0x7f040006;
        public static final int slide_out_top=0x7f040007;
    }
    public static final class array {
        public static final int dialog_teams=0x7f070002;
        public static final int update_freq_options=0x7f070000;
        public static final int update_freq_values=0x7f070001;
    }
    public static final class attr {
        public static final int direction=0x7f010000;
        public static final int testing=0x7f010001;
        public static final int backgroundColor=0x7f010002;
        public static final int textColor=0x7f010003;
        public static final int keywords=0x7f010004;
        public static final int refreshInterval=0x7f010005;
        public static final int isGoneWithoutAd=0x7f010006;
    }
    public static final class color {
        public static final int appwidget_shadow=0x7f090007;
        public static final int appwidget_text=0x7f090006;
        public static final int delete_color_filter=0x7f090008;
        public static final int opaque_red=0x7f090000;
        public static final int orangdroid=0x7f090004;
        public static final int snag_callout_color=0x7f090009;
        public static final int translucent_red=0x7f090002;
        public static final int transparent=0x7f090003;
        public static final int white=0x7f090001;
        public static final int yellodroid=0x7f090005;
    }
    public static final class drawable {
        public static final int afl=0x7f020000;
        public static final int application_background=0x7f020001;
        public static final int application_background_focused=0x7f020002;
        public static final int application_background_pressed=0x7f020003;
        public static final int argentina=0x7f020004;
        public static final int arrowpicker_down=0x7f020005;
        public static final int arrowpicker_down_normal=0x7f020006;
        public static final int arrowpicker_down_pressed=0x7f020007;
        public static final int arrowpicker_down_selected=0x7f020008;
        public static final int arrowpicker_up=0x7f020009;
        public static final int arrowpicker_up_normal=0x7f02000a;
        public static final int arrowpicker_up_pressed=0x7f02000b;
        public static final int arrowpicker_up_selected=0x7f02000c;
        public static final int atp=0x7f02000d;
        public static final int auto=0x7f02000e;
        public static final int brasil=0x7f02000f;
        public static final int canada_pga=0x7f020010;
        public static final int cfl=0x7f020011;
        public static final int champions_tour=0x7f020012;
        public static final int circle_double=0x7f020013;
        public static final int circle_single=0x7f020014;
        public static final int closebox=0x7f020015;
        public static final int crumbs_background=0x7f020016;
        public static final int delete_handle=0x7f020017;
        public static final int delete_handle_normal=0x7f020018;
        public static final int delete_zone_selector=0x7f020019;
        public static final int england=0x7f02001a;
        public static final int eredivisie_dutch=0x7f02001b;
        public static final int euro_tour=0x7f02001c;
        public static final int football=0x7f02001d;
        public static final int formula_one=0x7f02001e;
        public static final int futbol=0x7f02001f;
        public static final int gear=0x7f020020;
        public static final int golf=0x7f020021;
        public static final int grid_selector_background=0x7f020022;
        public static final int grid_selector_background_focus=0x7f020023;
        public static final int grid_selector_background_pressed=0x7f020024;
        public static final int gridview_text=0x7f020025;
        public static final int ic_delete=0x7f020026;
        public static final int ic_launcher_appwidget=0x7f020027;
        public static final int ic_menu_add=0x7f020028;
        public static final int ic_menu_back=0x7f020029;
        public static final int ic_menu_down=0x7f02002a;
        public static final int ic_menu_help=0x7f02002b;
        public static final int ic_menu_home=0x7f02002c;
        public static final int ic_menu_preferences=0x7f02002d;
        public static final int ic_menu_refresh=0x7f02002e;
        public static final int ic_menu_send=0x7f02002f;
        public static final int ic_menu_up=0x7f020030;
        public static final int icon_alert=0x7f020031;
        public static final int icon_favorite_star=0x7f020032;
        public static final int icon_lowerleft=0x7f020033;
        public static final int icon_lowerleft_normal=0x7f020034;
        public static final int icon_lowerleft_pressed=0x7f020035;
        public static final int icon_lowerleft_selected=0x7f020036;
        public static final int icon_red=0x7f020037;
        public static final int ifp_france=0x7f020038;
        public static final int indycar=0x7f020039;
        public static final int la_liga_spain=0x7f02003a;
        public static final int liga_germany=0x7f02003b;
        public static final int linescore_button=0x7f02003c;
        public static final int linescore_down=0x7f02003d;
        public static final int linescore_header=0x7f02003e;
        public static final int linescore_header_left=0x7f02003f;
        public static final int linescore_header_middle=0x7f020040;
        public static final int linescore_left=0x7f020041;
        public static final int linescore_middle=0x7f020042;
        public static final int linescore_middle_white=0x7f020043;
        public static final int linescore_outline=0x7f020044;
        public static final int linescore_rectangle=0x7f020045;
        public static final int linescore_right=0x7f020046;
        public static final int linescore_selector=0x7f020047;
        public static final int linescore_up=0x7f020048;
        public static final int localtap=0x7f020049;
        public static final int logo_med=0x7f02004a;
        public static final int logo_small=0x7f02004b;
        public static final int lpga=0x7f02004c;
        public static final int mexico=0x7f02004d;
        public static final int mlb=0x7f02004e;
        public static final int mls=0x7f02004f;
        public static final int nascar_cup=0x7f020050;
        public static final int nascar_nationwide=0x7f020051;
        public static final int nascar_truck=0x7f020052;
        public static final int nationwide_pga=0x7f020053;
        public static final int nba=0x7f020054;
        public static final int ncaa=0x7f020055;
        public static final int ncaab=0x7f020056;
        public static final int ncaaf=0x7f020057;
        public static final int nfl=0x7f020058;
        public static final int nhl=0x7f020059;
        public static final int pga=0x7f02005a;
        public static final int serie_a=0x7f02005b;
        public static final int spl=0x7f02005c;
        public static final int cylara=0x7f02005d;
        public static final int cylara_black_button=0x7f02005e;
        public static final int cylara_masthead=0x7f02005f;
        public static final int tennis=0x7f020060;
        public static final int uefa_champions=0x7f020061;
        public static final int uefa_cup=0x7f020062;
        public static final int worldcup=0x7f020063;
        public static final int wta=0x7f020064;
    }
    public static final class id {
        public static final int A=0x7f080037;
        public static final int B=0x7f080036;
        public static final int C=0x7f080035;
        public static final int ad=0x7f08003c;
        public static final int away_score=0x7f08002b;
        public static final int away_team=0x7f08002c;
        public static final int back_button=0x7f080002;
        public static final int debug=0x7f08000b;
        public static final int delete_zone=0x7f080004;
        public static final int drag_layer=0x7f080003;
        public static final int event_header=0x7f08000a;
        public static final int game_date=0x7f080032;
        public static final int game_status=0x7f080031;
        public static final int home_score=0x7f08002e;
        public static final int home_team=0x7f08002f;
        public static final int horizontal=0x7f080001;
        public static final int icon1=0x7f080006;
        public static final int icon2=0x7f080007;
        public static final int label_import=0x7f080021;
        public static final int layout_header=0x7f080009;
        public static final int mainmenu_grid=0x7f080010;
        public static final int mainmenu_header=0x7f08000f;
        public static final int menu_grid=0x7f08000c;
        public static final int notify=0x7f080011;
        public static final int notify_away=0x7f080019;
        public static final int notify_away_score=0x7f08001b;
        public static final int notify_away_team=0x7f08001c;
        public static final int notify_bottom=0x7f080015;
        public static final int notify_content_container=0x7f080018;
        public static final int notify_game_status=0x7f08001e;
        public static final int notify_header=0x7f080013;
        public static final int notify_home=0x7f08001d;
        public static final int notify_home_score=0x7f08001f;
        public static final int notify_home_team=0x7f080020;
        public static final int notify_image=0x7f080017;
        public static final int notify_leftside=0x7f080016;
        public static final int notify_short_date=0x7f08001a;
        public static final int notify_time=0x7f080014;
        public static final int notify_top=0x7f080012;
        public static final int panel_crumbs=0x7f08000e;
        public static final int progress0=0x7f080008;
        public static final int progress1=0x7f080039;
        public static final int scrollview=0x7f08003b;
        public static final int stub_crumbs=0x7f08000d;
        public static final int submenu_grid=0x7f080034;
        public static final int submenu_header=0x7f080033;
        public static final int text=0x7f080005;
        public static final int vertical=0x7f080000;
        public static final int web_header=0x7f080038;
        public static final int web_header_logo=0x7f08003a;
        public static final int widget_arrows_container=0x7f080022;
        public static final int widget_away=0x7f08002a;
        public static final int widget_button=0x7f080027;
        public static final int widget_button_image=0x7f080028;
        public static final int widget_content_container=0x7f080029;
        public static final int widget_extra=0x7f080030;
        public static final int widget_home=0x7f08002d;
        public static final int widget_icon=0x7f080026;
        public static final int widget_left=0x7f080025;
        public static final int widget_next=0x7f080023;
        public static final int widget_prev=0x7f080024;
        public static final int webview=0x7f08003d;
    }
    public static final class integer {
        public static final int holder_identifier_1=0x7f0a0000;
        public static final int holder_identifier_2=0x7f0a0001;
    }
    public static final class layout {
        public static final int crumbs=0x7f030000;
        public static final int draglayer=0x7f030001;
        public static final int list_item_icon_text=0x7f030002;
        public static final int main=0x7f030003;
        public static final int mainmenu=0x7f030004;
        public static final int notification=0x7f030005;
        public static final int progress_overlay=0x7f030006;
        public static final int schedulewidget=0x7f030007;
        public static final int submenu=0x7f030008;
        public static final int test=0x7f030009;
        public static final int web=0x7f03000a;
    }
    public static final class raw {
        public static final int success01=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f0b0000;
        public static final int appwidget_configure_instructions=0x7f0b0005;
        public static final int appwidget_prefix_default=0x7f0b0006;
        public static final int appwidget_text_format=0x7f0b0007;
        public static final int auto_update_prompt=0x7f0b0002;
        public static final int domain=0x7f0b0001;
        public static final int update_freq_prompt=0x7f0b0003;
        public static final int use_24_hour_prompt=0x7f0b0004;
    }
    public static final class style {
        public static final int BulletPoint=0x7f0c0000;
        public static final int LookupTitle=0x7f0c0006;
        public static final int Text=0x7f0c0001;
        public static final int Text_Definition=0x7f0c0005;
        public static final int Text_Loading=0x7f0c0002;
        public static final int Text_WordTitle=0x7f0c0003;
        public static final int Text_WordType=0x7f0c0004;
    }
    public static final class styleable {
        public static final int[] DragDeleteZone={R.attr.direction};
        public static final int DragDeleteZone_direction=0;
        public static final int[] com_admob_android_ads_AdView={R.attr.testing,R.attr.backgroundColor,R.attr.textColor,R.attr.keywords,R.attr.refreshInterval,R.attr.isGoneWithoutAd};
        public static final int com_admob_android_ads_AdView_testing=0;
        public static final int com_admob_android_ads_AdView_backgroundColor=1;
        public static final int com_admob_android_ads_AdView_textColor=2;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd=5;
    }
    public static final class xml {
        public static final int appwidget_info=0x7f050000;
        public static final int preferences=0x7f050001;
    }
}
