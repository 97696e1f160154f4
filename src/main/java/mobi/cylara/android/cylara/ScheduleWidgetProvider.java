/*
 * Builds the RemoteViews for a home-screen widget that shows one game: team names, scores, status,
 * a date line, a tap area that opens the Web activity on a page derived from the game's link, two
 * arrow buttons and a league button that fire custom broadcast actions. The three game builders
 * share the same layout and steps. buildUpdate reads the game from a Bundle, buildUpdateFromBundle
 * does the same but attaches a second Bundle to its three broadcasts, and buildUpdateFromGame
 * takes a Game directly and tolerates a null status or league id. buildUpdateAlternate fills the
 * same layout with a placeholder message picked by one of the string constants. The builders only
 * return views and never hand them to AppWidgetManager, and onUpdate draws nothing.
 */
package mobi.cylara.android.cylara;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class ScheduleWidgetProvider extends AppWidgetProvider {

	/**
	 * Message types recognized by buildUpdateAlternate
	 */
	static final String NO_NET = "mobi.cylara.widget.NO_NET";
	/**
	 * Each constant is compared with equals in buildUpdateAlternate, so a caller must pass one of
	 * these exact strings; any other value, even one that differs only by case, gets the fully
	 * blanked view.
	 */
	static final String NO_GAMES = "mobi.cylara.widget.NO_GAMES";
	static final String LOADING_GAMES = "mobi.cylara.widget.LOADING_GAMES";
	static final String NO_TEAMS = "mobi.cylara.widget.NO_TEAMS";
	static final String LOADING_TEAMS = "mobi.cylara.widget.LOADING_TEAMS";
	static final String ALERTS_SET = "mobi.cylara.widget.ALERTS_SET";
	static final String APP_INIT = "mobi.cylara.widget.APP_INIT";

	/**
	 * Left empty, so a periodic or first-placement update from the system changes nothing on
	 * screen; content appears only when some caller builds views with the static methods below and
	 * applies them.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

	}

	/**
	 * AppWidgetProvider is a BroadcastReceiver, and the platform creates it through this
	 * no-argument constructor.
	 */
	public ScheduleWidgetProvider() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Logging comes before the base call so every action is recorded, including ones the base
		// class does not route.
		final String action = intent.getAction();
		Log.v("ScheduleWidgetProvider", "Intent received: " + action);
		// The base class dispatches the standard widget actions to callbacks such as onUpdate and
		// ignores any other action.
		super.onReceive(context, intent);
	}

	/** Build up the RemoteViews object */
	public static RemoteViews buildUpdate(Context context, Bundle bundleIn) {
		// Stays null and is returned as null when the Bundle yields no Game, so callers must check
		// the result before applying it.
		RemoteViews updateViews = null;
		Game gameIn = Game.fromBundle(bundleIn);

		if (gameIn != null) {
			updateViews = new RemoteViews(context.getPackageName(), R.layout.schedulewidget);
	        updateViews.setTextViewText(R.id.away_team, gameIn.mAwayTeam);
	        updateViews.setTextViewText(R.id.home_team, gameIn.mHomeTeam);
	        // The status id is unboxed with intValue, so this method expects it to be present;
	        // status 0 shows a single space in both score fields instead of "0".
	        if (gameIn.mGameStatusId.intValue() == 0) {
	        	updateViews.setTextViewText(R.id.away_score, " ");
	        	updateViews.setTextViewText(R.id.home_score, " ");
	        } else {
		        updateViews.setTextViewText(R.id.away_score, gameIn.mAwayScore.toString());
		        updateViews.setTextViewText(R.id.home_score, gameIn.mHomeScore.toString());
	        }
	        // Only status 1 replaces the status text with the period string; every other id,
	        // including finished games, shows the raw mGameStatus text.
	        if (gameIn.mGameStatusId.intValue() == 1) { // live
	            updateViews.setTextViewText(R.id.game_status, gameIn.getPeriodString());
	        } else {
	        	updateViews.setTextViewText(R.id.game_status, gameIn.mGameStatus);
	        }
	        if (gameIn.mGameDate != null) {
	        	// "Now" is read in the device's default zone so that the day comparison below is
	        	// made in local time.
	        	Calendar nowcalendar = Calendar.getInstance();
	        	nowcalendar.setTimeZone(TimeZone.getDefault());
	        	nowcalendar.setTimeInMillis(System.currentTimeMillis());

	        	Calendar gscalendar = Calendar.getInstance();
	        	gscalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
	        	// A Calendar's millisecond value does not depend on its zone, so the GMT zone here
	        	// does not change the instant carried on to localendar.
	        	gscalendar.setTimeInMillis(gameIn.mGameDate.getTime());

	        	Calendar localendar = Calendar.getInstance();
	        	localendar.setTimeZone(TimeZone.getDefault());
	        	// localendar holds the game instant in the local zone. For example, a game at
	        	// 02:00 GMT on day 100 viewed at UTC-5 becomes 21:00 on local day 99, and it reads
	        	// as today if the device clock is also on day 99.
	        	localendar.setTimeInMillis(gscalendar.getTimeInMillis());
 
	        	/** are we on the same day? */
	        	if (localendar.get(Calendar.DAY_OF_YEAR) == nowcalendar.get(Calendar.DAY_OF_YEAR) && localendar.get(Calendar.YEAR) == nowcalendar.get(Calendar.YEAR)) {
	        		// Both DAY_OF_YEAR and YEAR are compared above, so a game on the same day
	        		// number of another year is not called today. The output looks like "Today,
	        		// 7:05 PM".
	        		SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
	        		TimeZone tz = TimeZone.getDefault();
	        		sdf.setTimeZone(tz);
	        		String datestring = sdf.format(gameIn.mGameDate);
	        		updateViews.setTextViewText(R.id.game_date, "Today, " + datestring);
	        	} else {
	        		/** games on other days include the month and day */
	        		if (gameIn.mGameStatusId.intValue() < 2) { // scheduled
		        		// Status ids 0 and 1 keep the time with the date, for example "Mar 4, 7:05
		        		// PM"; ids 2 and above drop the time.
		        		SimpleDateFormat sdf = new SimpleDateFormat("MMM d, h:mm a");
		        		TimeZone tz = TimeZone.getDefault();
		        		sdf.setTimeZone(tz);
		        		String datestring = sdf.format(gameIn.mGameDate);
		        		updateViews.setTextViewText(R.id.game_date, datestring);
	        		} else {
	        			// A new SimpleDateFormat already uses the default zone, so this date-only
	        			// format gives the same local day as the formats above that set the zone
	        			// explicitly. Example: "Mar 4".
	        			SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
		        		String datestring = sdf.format(gameIn.mGameDate);
		        		updateViews.setTextViewText(R.id.game_date, datestring);
	        			
	        		}
	        	}
	        }
	        /** clicking the widget content launches the Web view for the game link */
	        Intent clickIntent = new Intent(context, Web.class);
	        // Without a link, the content area gets no click target, while the arrows and league
	        // button are still wired below.
	        if (gameIn.mLink != null) {
	        	// replace removes every occurrence of the scheme prefix, not only a leading one;
	        	// the remaining tag is lowercased for the URI path but kept in its original case
	        	// as the intent's MIME type. Example: a tag "Abc" gives path "abc" and type "Abc".
	        	String tag = gameIn.mLink.replace("cylara://", "");
	        	Uri PATH = Uri.parse("http://cylara.mobi/" + tag.toLowerCase());

	        	clickIntent.setDataAndType(PATH, tag);
		        // Request code 0 with flags 0 returns any existing PendingIntent that matches this
		        // intent's component, data and type. Games with different links therefore get
		        // separate PendingIntents, while the same link reuses one.
		        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clickIntent, 0);
		        /** click anywhere brings you to the channel */
		        updateViews.setOnClickPendingIntent(R.id.widget_content_container, pendingIntent);

	        }

	        /** create the arrow pending intents to broadcast custom actions for scheduler */
	        /** arrow up cycles the games list backwards by displaying prev game */
	        Intent prevIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_PREV");
	        // This intent carries only an action. With flags 0, an existing PendingIntent with the
	        // same action and request code is reused unchanged, including any extras it already
	        // holds.
	        PendingIntent arrowUpIntent = PendingIntent.getBroadcast(context, 0, prevIntent, 0);
	        updateViews.setOnClickPendingIntent(R.id.widget_prev, arrowUpIntent);

	        /** arrow down cycles the games list by displaying the next game */
	        Intent nextIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_NEXT");
	        // The next and previous intents differ only by action, which is enough for the system
	        // to keep them as separate PendingIntents under the same request code.
	        PendingIntent arrowDownIntent = PendingIntent.getBroadcast(context, 0, nextIntent, 0);
	        updateViews.setOnClickPendingIntent(R.id.widget_next, arrowDownIntent);

	        /** widget icon broadcasts the channel action */
	        Intent channelIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_CHANNEL");
	        // The channel PendingIntent is built here but bound to the button only after the image
	        // is chosen, so both the image and the click target are set in every branch.
	        PendingIntent channelIconIntent = PendingIntent.getBroadcast(context, 0, channelIntent, 0);
	        /** set the league image on the button, falling back to the black Cylara button */
	        switch (gameIn.mLeagueId) {
        	// League ids 0 to 5 and 7 have their own drawables; 6 and every other value fall to
        	// the default button image.
        	case 0:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nfl);
        		break;
        	case 1:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.mlb);
        		break;
        	case 2:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nba);
        		break;
        	case 3:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nhl);
        		break;
        	case 4:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.ncaaf);
        		break;
        	case 5:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.ncaab);
        		break;
        	case 7:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.futbol);
        		break;
        	default:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.cylara_black_button);
        		break;
	        }
	        updateViews.setOnClickPendingIntent(R.id.widget_button, channelIconIntent);

		}
		return updateViews;
	}

	/** build the remote view from the linked game currently viewed in the widget (may not be most recent or next game) */
	public static RemoteViews buildUpdateFromBundle(Context context, Bundle gameBundle, Bundle widgetBundle) {
		// Same rendering as buildUpdate, also returning null when gameBundle yields no Game. The
		// difference is that widgetBundle rides along on the three broadcasts so their receiver
		// knows which game the widget is showing.
		RemoteViews updateViews = null;
		Game gameIn = Game.fromBundle(gameBundle);

		if (gameIn != null) {
			updateViews = new RemoteViews(context.getPackageName(), R.layout.schedulewidget);
	        updateViews.setTextViewText(R.id.away_team, gameIn.mAwayTeam);
	        updateViews.setTextViewText(R.id.home_team, gameIn.mHomeTeam);
	        // As in buildUpdate, the status id must be non-null here because it is unboxed
	        // directly.
	        if (gameIn.mGameStatusId.intValue() == 0) {
	        	updateViews.setTextViewText(R.id.away_score, " ");
	        	updateViews.setTextViewText(R.id.home_score, " ");
	        } else {
		        updateViews.setTextViewText(R.id.away_score, gameIn.mAwayScore.toString());
		        updateViews.setTextViewText(R.id.home_score, gameIn.mHomeScore.toString());
	        }
	        if (gameIn.mGameStatusId.intValue() == 1) { // live
	            updateViews.setTextViewText(R.id.game_status, gameIn.getPeriodString());
	        } else {
	        	updateViews.setTextViewText(R.id.game_status, gameIn.mGameStatus);
	        }
	        // The date line uses the same local-day test and formats as buildUpdate: time only
	        // with "Today, " for today, otherwise the date with a time for status ids below 2.
	        if (gameIn.mGameDate != null) {
	        	Calendar nowcalendar = Calendar.getInstance();
	        	nowcalendar.setTimeZone(TimeZone.getDefault());
	        	nowcalendar.setTimeInMillis(System.currentTimeMillis());

	        	Calendar gscalendar = Calendar.getInstance();
	        	gscalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
	        	gscalendar.setTimeInMillis(gameIn.mGameDate.getTime());

	        	Calendar localendar = Calendar.getInstance();
	        	localendar.setTimeZone(TimeZone.getDefault());
	        	localendar.setTimeInMillis(gscalendar.getTimeInMillis());
 
	        	/** are we on the same day? */
	        	if (localendar.get(Calendar.DAY_OF_YEAR) == nowcalendar.get(Calendar.DAY_OF_YEAR) && localendar.get(Calendar.YEAR) == nowcalendar.get(Calendar.YEAR)) {
	        		SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
	        		TimeZone tz = TimeZone.getDefault();
	        		sdf.setTimeZone(tz);
	        		String datestring = sdf.format(gameIn.mGameDate);
	        		updateViews.setTextViewText(R.id.game_date, "Today, " + datestring);
	        	} else {
	        		/** games on other days include the month and day */
	        		if (gameIn.mGameStatusId.intValue() < 2) { // scheduled
		        		SimpleDateFormat sdf = new SimpleDateFormat("MMM d, h:mm a");
		        		TimeZone tz = TimeZone.getDefault();
		        		sdf.setTimeZone(tz);
		        		String datestring = sdf.format(gameIn.mGameDate);
		        		updateViews.setTextViewText(R.id.game_date, datestring);
	        		} else {
	        			SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
		        		String datestring = sdf.format(gameIn.mGameDate);
		        		updateViews.setTextViewText(R.id.game_date, datestring);
	        			
	        		}
	        	}
	        }
	        /** clicking the widget content launches the Web view for the game link */
	        Intent clickIntent = new Intent(context, Web.class);
	        if (gameIn.mLink != null) {
	        	// The link handling matches buildUpdate: the stripped tag becomes both the
	        	// lowercased URI path and the case-preserved MIME type.
	        	String tag = gameIn.mLink.replace("cylara://", "");
	        	Uri PATH = Uri.parse("http://cylara.mobi/" + tag.toLowerCase());

	        	clickIntent.setDataAndType(PATH, tag);
		        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clickIntent, 0);
		        /** click anywhere brings you to the channel */
		        updateViews.setOnClickPendingIntent(R.id.widget_content_container, pendingIntent);

	        }

	        /** create the arrow pending intents to broadcast custom actions for scheduler */
	        /** arrow up cycles the games list backwards by displaying prev game */
	        Intent prevIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_PREV");
	        // The extra key must match the key the receiver reads. FLAG_UPDATE_CURRENT puts the new
	        // widgetBundle into an intent created earlier with the same action.
	        prevIntent.putExtra("mobi.cylara.android.cylara.AlertBundle", widgetBundle);
	        PendingIntent arrowUpIntent = PendingIntent.getBroadcast(context, 0, prevIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	        updateViews.setOnClickPendingIntent(R.id.widget_prev, arrowUpIntent);

	        /** arrow down cycles the games list by displaying the next game */
	        Intent nextIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_NEXT");
	        // The same extra key is used on all three broadcasts, so one receiver can read the
	        // widget state the same way whichever button was pressed.
	        nextIntent.putExtra("mobi.cylara.android.cylara.AlertBundle", widgetBundle);
	        PendingIntent arrowDownIntent = PendingIntent.getBroadcast(context, 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	        updateViews.setOnClickPendingIntent(R.id.widget_next, arrowDownIntent);
	        
	        /** widget icon broadcasts the channel action */
	        Intent channelIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_CHANNEL");
	        channelIntent.putExtra("mobi.cylara.android.cylara.AlertBundle", widgetBundle);
	        // Each of the three actions keeps its own PendingIntent, so FLAG_UPDATE_CURRENT on one
	        // replaces only that action's extras.
	        PendingIntent channelIconIntent = PendingIntent.getBroadcast(context, 0, channelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	        /** set the league image on the button, falling back to the black Cylara button */
	        switch (gameIn.mLeagueId) {
        	case 0:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nfl);
        		break;
        	case 1:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.mlb);
        		break;
        	case 2:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nba);
        		break;
        	case 3:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nhl);
        		break;
        	case 4:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.ncaaf);
        		break;
        	case 5:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.ncaab);
        		break;
        	case 7:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.futbol);
        		break;
        	default:
        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.cylara_black_button);
        		break;
	        }
	        updateViews.setOnClickPendingIntent(R.id.widget_button, channelIconIntent);
		}
		return updateViews;
	}

	/** build the remote view using the Game object wrapper */
	public static RemoteViews buildUpdateFromGame(Context context, Game gameIn) {
		// Takes an already built Game and returns null only when that Game is null, so this is the
		// one builder that does not depend on Bundle parsing.
		RemoteViews updateViews = null;

		if (gameIn != null) {
			updateViews = new RemoteViews(context.getPackageName(), R.layout.schedulewidget);
	        updateViews.setTextViewText(R.id.away_team, gameIn.mAwayTeam);
	        updateViews.setTextViewText(R.id.home_team, gameIn.mHomeTeam);
	        // A null status id skips both score fields and the status field, so they keep whatever
	        // text the layout defines.
	        if (gameIn.mGameStatusId != null) {
		        if (gameIn.mGameStatusId.intValue() == 0) {
		        	updateViews.setTextViewText(R.id.away_score, " ");
		        	updateViews.setTextViewText(R.id.home_score, " ");
		        } else {
			        updateViews.setTextViewText(R.id.away_score, gameIn.mAwayScore.toString());
			        updateViews.setTextViewText(R.id.home_score, gameIn.mHomeScore.toString());
		        }
		        // Only status 1 shows the period string; other non-null ids show mGameStatus.
		        if (gameIn.mGameStatusId.intValue() == 1) { // live
		            updateViews.setTextViewText(R.id.game_status, gameIn.getPeriodString());
		        } else {
		        	updateViews.setTextViewText(R.id.game_status, gameIn.mGameStatus);
		        }
	        }
	        // The day test works as in the other builders; only the choice of format below also
	        // checks the status id.
	        if (gameIn.mGameDate != null) {
	        	Calendar nowcalendar = Calendar.getInstance();
	        	nowcalendar.setTimeZone(TimeZone.getDefault());
	        	nowcalendar.setTimeInMillis(System.currentTimeMillis());

	        	Calendar gscalendar = Calendar.getInstance();
	        	gscalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
	        	gscalendar.setTimeInMillis(gameIn.mGameDate.getTime());

	        	Calendar localendar = Calendar.getInstance();
	        	localendar.setTimeZone(TimeZone.getDefault());
	        	localendar.setTimeInMillis(gscalendar.getTimeInMillis());
 
	        	/** are we on the same day? */
	        	if (localendar.get(Calendar.DAY_OF_YEAR) == nowcalendar.get(Calendar.DAY_OF_YEAR) && localendar.get(Calendar.YEAR) == nowcalendar.get(Calendar.YEAR)) {
	        		SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
	        		TimeZone tz = TimeZone.getDefault();
	        		sdf.setTimeZone(tz);
	        		String datestring = sdf.format(gameIn.mGameDate);
	        		updateViews.setTextViewText(R.id.game_date, "Today, " + datestring);
	        	} else {
	        		/** games on other days include the month and day */
	        		if (gameIn.mGameStatusId != null && gameIn.mGameStatusId.intValue() < 2) { // scheduled
		        		SimpleDateFormat sdf = new SimpleDateFormat("MMM d, h:mm a");
		        		TimeZone tz = TimeZone.getDefault();
		        		sdf.setTimeZone(tz);
		        		String datestring = sdf.format(gameIn.mGameDate);
		        		updateViews.setTextViewText(R.id.game_date, datestring);
	        		} else {
	        			SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
		        		String datestring = sdf.format(gameIn.mGameDate);
		        		updateViews.setTextViewText(R.id.game_date, datestring);
	        			
	        		}
	        	}
	        }
	        /** clicking the widget content launches the Web view for the game link */
	        Intent clickIntent = new Intent(context, Web.class);
	        if (gameIn.mLink != null) {
	        	String tag = gameIn.mLink.replace("cylara://", "");
	        	// The link is turned into the URI path and MIME type exactly as in buildUpdate.
	        	Uri PATH = Uri.parse("http://cylara.mobi/" + tag.toLowerCase());
	        	clickIntent.setDataAndType(PATH, tag);
		        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clickIntent, 0);
		        /** click anywhere brings you to the channel */
		        updateViews.setOnClickPendingIntent(R.id.widget_content_container, pendingIntent);

	        }

	        /** create the arrow pending intents to broadcast custom actions for scheduler */
	        /** arrow up cycles the games list backwards by displaying prev game */
	        Intent prevIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_PREV");
	        // Plain broadcasts with flags 0, like buildUpdate, so no widget Bundle is attached to
	        // the arrow or channel actions from this builder.
	        PendingIntent arrowUpIntent = PendingIntent.getBroadcast(context, 0, prevIntent, 0);
	        updateViews.setOnClickPendingIntent(R.id.widget_prev, arrowUpIntent);

	        /** arrow down cycles the games list by displaying the next game */
	        Intent nextIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_NEXT");
	        PendingIntent arrowDownIntent = PendingIntent.getBroadcast(context, 0, nextIntent, 0);
	        updateViews.setOnClickPendingIntent(R.id.widget_next, arrowDownIntent);
	        
	        /** widget icon broadcasts the channel action */
	        Intent channelIntent = new Intent("mobi.cylara.broadcast.widget.APPWIDGET_CHANNEL");
	        PendingIntent channelIconIntent = PendingIntent.getBroadcast(context, 0, channelIntent, 0);
	        /** set the league image on the button, falling back to the black Cylara button */
	        if (gameIn != null) {
	        	// A null league id leaves the layout's own button image, yet the button still gets
	        	// its click target below.
	        	if (gameIn.mLeagueId != null) {
			        // Ids 0 to 5 and 7 map to league drawables, and every other non-null id maps
			        // to the default button.
			        switch (gameIn.mLeagueId) {
		        	case 0:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nfl);
		        		break;
		        	case 1:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.mlb);
		        		break;
		        	case 2:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nba);
		        		break;
		        	case 3:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.nhl);
		        		break;
		        	case 4:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.ncaaf);
		        		break;
		        	case 5:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.ncaab);
		        		break;
		        	case 7:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.futbol);
		        		break;
		        	default:
		        		updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.cylara_black_button);
		        		break;
			        }
	        	}
		        // Bound after the null-league check so the channel action works even when no image
		        // was set.
		        updateViews.setOnClickPendingIntent(R.id.widget_button, channelIconIntent);
	        }
		}
		return updateViews;
	}

	/** build and return a stock update when things are not ideal... */
	public static RemoteViews buildUpdateAlternate(Context context, String type) {
		/**
		 * NO_NET - waiting for a network update
		 * NO_GAMES - we have teams set up for notifications but there are no
		 * 		associated games *yet*
		 * NO_TEAMS - no alert teams are set up yet
		 */
		RemoteViews updateViews  = new RemoteViews(context.getPackageName(), R.layout.schedulewidget);
		// Always builds a fresh view and never returns null; type must be non-null because equals
		// is called on it.
		if (type.equals(LOADING_TEAMS)) {	
			// Each message branch blanks the other five text fields with a single space so no game
			// data shows beside the message.
			updateViews.setTextViewText(R.id.away_team, " ");
			// The leading spaces are part of the displayed text and set the message's offset in
			// the home team field; the NO_TEAMS text has none.
			updateViews.setTextViewText(R.id.home_team, "   Loading teams");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
		} else if (type.equals(NO_TEAMS)) {	
			updateViews.setTextViewText(R.id.away_team, " ");
			updateViews.setTextViewText(R.id.home_team, "Click to set up alert teams");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
	        // NO_TEAMS is the only message with a click target; tapping the content area opens the
	        // Preferences activity.
	        Intent clickIntent = new Intent(context, Preferences.class);
	        // Request code 0 with flags 0 reuses any existing PendingIntent for the Preferences
	        // activity.
	        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clickIntent, 0);
	        /** click anywhere brings you to the preferences */
	        updateViews.setOnClickPendingIntent(R.id.widget_content_container, pendingIntent);

		} else if (type.equals(LOADING_GAMES)) {	
			// From here on no branch sets any click target, so the arrows and league button do
			// nothing while these messages show.
			updateViews.setTextViewText(R.id.away_team, " ");
			updateViews.setTextViewText(R.id.home_team, "   Loading games");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
		} else if (type.equals(NO_GAMES)) {	
			updateViews.setTextViewText(R.id.away_team, " ");
			updateViews.setTextViewText(R.id.home_team, "   No games scheduled");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
		} else if (type.equals(NO_NET)) {	
			updateViews.setTextViewText(R.id.away_team, " ");
			updateViews.setTextViewText(R.id.home_team, "   Waiting for network update");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
		} else if (type.equals(ALERTS_SET)) {	
			updateViews.setTextViewText(R.id.away_team, " ");
			// ALERTS_SET shows the same kind of loading message as the other loading states; only
			// the wording differs.
			updateViews.setTextViewText(R.id.home_team, "   Loading new data");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
		} else if (type.equals(APP_INIT)) {	
			updateViews.setTextViewText(R.id.away_team, " ");
			// APP_INIT is shown while the application itself is starting, before teams or games
			// are loaded.
			updateViews.setTextViewText(R.id.home_team, "   Application loading");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
		} else {
			/** blank out view since we don't recognize the message */
			updateViews.setTextViewText(R.id.away_team, " ");
			// An unrecognized type leaves the widget fully blank rather than showing an error
			// text.
			updateViews.setTextViewText(R.id.home_team, " ");
			updateViews.setTextViewText(R.id.away_score, " ");
			updateViews.setTextViewText(R.id.home_score, " ");
			updateViews.setTextViewText(R.id.game_status, " ");
			updateViews.setTextViewText(R.id.game_date, " ");
		}

        /** show the default black Cylara button */
        updateViews.setImageViewResource(R.id.widget_button_image, R.drawable.cylara_black_button);
        // The default button image is set for every message type, so a league image from an
        // earlier game view is not carried over.
        return updateViews;
	}

	
}
