/*
 * Manages WebView cookies: it sets application marker cookies, writes the favourite teams as one
 * space-separated cookie value, parses that value back into Team objects, and reads a URL's
 * cookie, fetching it with a HEAD request when none is cached. Favourites go out as a token from
 * Data.mSportTeamTokenHash plus the provider id, and come back through getTeamKeysFromCookie and
 * then getTeamIdsFromKeys, which maps the token through Data.mSportTeamTokenIdHash. Entries that
 * do not start with "l." are collected in the shared static oldFavorites list, which grows across
 * calls.
 */
package mobi.cylara.android.cylara;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpHead;

// Cookies storage for CylaRa API application

public class CookieStore {
    
    private static final String LOG_TAG = "CylaRa";
    
    /**
     * Shared by all calls and never cleared here, so parsing the same cookie twice appends its old
     * entries twice.
     */
    static ArrayList<String> oldFavorites = new ArrayList<String>();
    
    /**
     * Private, so the only instance is sCookieStore, returned by get().
     */
    private CookieStore() {
        
    }
    
    // Set up the application cookies.
    public static void initialize (Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // createInstance must run before getInstance().sync() below; expired cookies are removed
        // before the new ones are set.
        CookieSyncManager.createInstance (context);
        cookieManager.removeExpiredCookie();
        CookieManager.getInstance().setCookie ("http://cylara.mobi", "SportsTapAndroidApplication=1");
        // The version cookie is set only when App.version is known.
        if (App.version != null)
        {
            CookieManager.getInstance().setCookie ("http://cylara.mobi", "CylaRaAndroidApplicationVersion=" + App.version );
        }
        CookieSyncManager.getInstance ().sync();
    }
    
    public static void putFavsToCookie (Context context, ArrayList<Team> favTeams)
    {
        CookieManager cookieManager = CookieManager.getInstance();
        CookieSyncManager.createInstance (context);
        cookieManager.removeExpiredCookie();
        String favTeamsCookie = putTeamKeysToCookie (favTeams);
        CookieManager.getInstance().setCookie ("http://cylara.mobi", favTeamsCookie);
        
        CookieSyncManager.getInstance ().sync();
        
    }
    
    // write team keys to cookie
    private static String putTeamKeysToCookie (ArrayList<Team> teams)
    {
        
        Iterator<Team> teamsIterator = teams.iterator ();
        // Tokens "l.1-t." with provider 10 and "l.2-t." with provider 5 give
        // "favoriteTeams=l.1-t.10 l.2-t.5;" once trim drops the trailing space.
        String cookie = "favoriteTeams=";
        while (teamsIterator.hasNext ())
        {
            Team t = teamsIterator.next ();
            if (t != null)
            {
                String teamToken = Data.mSportTeamTokenHash.get (t.getLeagueId ());
                cookie = cookie.concat (teamToken + t.getProviderId() + " ");
            }
        }
        return cookie.trim () + ";";
    }
    // retrieve team keys from cookie
    static List<String> getTeamKeysFromCookie (String cookie)
    {
        ArrayList<String> teams = new ArrayList<String> ();
        if (cookie != null)
        {
            
            // Splits the header on ";" and skips segments until one starts with "favoriteTeams=";
            // if none does, the empty list is returned, and only the first such segment is read.
            StringTokenizer strTok = new StringTokenizer (cookie, ";", false);
            
            String element;
            do
            {
                if (!strTok.hasMoreElements ())
                {
                    return teams;
                }
                // element is something like:  favoriteTeams=l.1-t.10 l.2-t.5;
                element = strTok.nextElement ().toString ().trim ();
            }
            while (!element.startsWith("favoriteTeams="));
            String teamelement = element.replace ("favoriteTeams=", "").trim ();
            // Keys are split on spaces, so runs of spaces produce no empty keys.
            StringTokenizer teamTok = new StringTokenizer (teamelement, " ", false);
            while (teamTok.hasMoreElements())
            {
                String favTeam = teamTok.nextElement().toString();
                teams.add (favTeam);
            }
            
        }
        return teams;
    }
    
    // convert array of strings from cookie into array of team and league keys
    static List<Team> getTeamIdsFromKeys (List<String> teams)
    {
        ArrayList<Team> result = new ArrayList<Team> ();
        Iterator<String> teamIterator = teams.iterator ();
        while (teamIterator.hasNext ())
        {
            String temp = teamIterator.next ();
            if (temp.startsWith ("l."))
            {
                Team t = new Team ();
                //l.1-t.8
                int leagueStart = temp.indexOf ("l.");
                // For "l.1-t.8", leagueStart is 0 and providerStart is 3, giving the league token
                // "l.1-t." and the provider "8".
                int providerStart = temp.indexOf ("-t.", 0);
                
                // set league
                String leagueToken = temp.substring (leagueStart, providerStart + 3);
                // The league token kept here is the whole prefix up to the provider id, for
                // example "l.nfl.com-t." from "l.nfl.com-t.1", as Data.mSportTeamTokenIdHash is keyed.
                t.mLeagueId = Data.mSportTeamTokenIdHash.get (leagueToken);
                
                // set provider
                int length = temp.length ();
                String providerId = temp.substring (providerStart + 3, length);
                t.mProviderId = providerId;
                
                result.add (t);
            }
            else
            {
                // old uri
                oldFavorites.add (temp);
            }
        }
        return result;
    }
    
    
    public static CookieStore get () {
        return sCookieStore;
    }
    private static final CookieStore sCookieStore = new CookieStore ();
    
    /**
     * Returns the cached cookie when it is non-empty; otherwise it sends a HEAD request through
     * HttpManager, stores every set-cookie header for the URL on a 200 reply, and reads the cookie
     * back. Any other status, or an IOException, returns the value first read from the cache,
     * which may be null or empty.
     */
    public static String getCookie(String url) {
        String cookie = null;
        
        // Look up the cached cookie.
        CookieManager cookieManager = CookieManager.getInstance();
        cookie = cookieManager.getCookie(url);
        if (cookie != null && cookie.length() > 0) {
            return cookie;
        }
        
        // Load cookie to cache if it does not exist.
        HttpHead head = new HttpHead(url);
        HttpEntity entity = null;
        try {
            HttpResponse response = HttpManager.execute (head);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                entity = response.getEntity();
                Header[] cookies = response.getHeaders("set-cookie");
                for (Header header : cookies) {
                    cookieManager.setCookie(url, header.getValue());
                }
                CookieSyncManager.getInstance().sync();

                // Retrieve new cookie.
                cookie = cookieManager.getCookie(url);
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "Could not retrieve cookie", e);
        } finally {
            // The entity is consumed in finally, so its content is released even when reading the
            // headers throws.
            if (entity != null) {
                try {
                    entity.consumeContent();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Could not retrieve cookie", e);
                }
            }
        }
        return cookie;
    }
}
