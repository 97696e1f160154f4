/*
 * Process-wide holder for lists and flags that services and screens read and replace through
 * static fields. On startup it loads cookies, then starts the favorites and schedule services.
 * setPackage limits each implicit intent to this app's own package.
 */
package mobi.cylara.android.cylara;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class App extends Application {
    
    public static String version = "3.3";
    public static boolean debug = false;
    
    // Create lists to hold objects used through-out the application
    public static  ArrayList<Team> FavTeams = new ArrayList<Team>();
    public static  ArrayList<Team> AlertTeams = new ArrayList<Team>();
    public static  ArrayList<Game> Games = new ArrayList<Game>();
    /**
     * Only this list is wrapped for synchronized access; the others are plain lists that callers
     * such as AlertTeamsService replace whole.
     */
    public static	List<League> VisibleLeagues = Collections.synchronizedList(new ArrayList<League>());

    public static Game LastGameViewed = new Game();
    public static Game LastGameUpdated = new Game();

    public static boolean netPending = false;
    public static boolean noFavs = false;
    public static boolean noAlerts = false;
    public static boolean noGames = false;

    // Kick off background service on startup

    @Override
    public void onCreate() {
        super.onCreate();

        // Load cookies
        CookieStore.initialize(this);

            // Request favorites and populate the schedule 
        	
            Intent f = new Intent("mobi.cylara.provider.favorites.ACTION_GET_TEAMS");
            startService(f.setPackage(getPackageName()));
            Intent i = new Intent("mobi.cylara.provider.schedule.ACTION_REFRESH_SCHEDULE");
            startService(i.setPackage(getPackageName()));
    }
}
