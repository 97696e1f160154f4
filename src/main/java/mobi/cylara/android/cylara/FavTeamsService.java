/*
 * Brings the favourite-team list into line across the favourites provider, the shared App.FavTeams
 * list and a stored cookie. A PUT start carries a bundle of teams that replaces the stored
 * favourites; any other action reloads them from the provider. The work runs on one worker thread
 * guarded by sLock. Starts that arrive while it runs are queued and cause one more pass, after
 * which the service stops itself. When a reload finds the store empty, syncCookie tries to import
 * favourites from a cookie, a step recorded in preferences so it normally runs once.
 */
package mobi.cylara.android.cylara;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class FavTeamsService extends Service implements Runnable {

    public static final String ACTION_GET_TEAMS = "mobi.cylara.provider.favorites.ACTION_GET_TEAMS";

    public static final String ACTION_PUT_TEAMS = "mobi.cylara.provider.favorites.ACTION_PUT_TEAMS";

    /**
     * Only one worker thread runs at a time. A start that arrives while it is running changes put
     * and mTeams and is queued in sIds, so the thread makes another pass for it.
     */
    private static boolean sThreadRunning = false;

    /**
     * Static and read by run() without the lock, so a start that lands before the worker reads it
     * decides which branch that pass takes.
     */
    private static boolean put = false;

    private static Object sLock = new Object();

    /**
     * Only whether it is empty matters; the queued ids are never passed to stopSelf.
     */
    private static Queue<Integer> sIds = new LinkedList<Integer>();
    
    /**
     * Replaced whole by each PUT start and read by run().
     */
    private static ArrayList<Team> mTeams = new ArrayList<Team>();

    private ContentResolver mResolver;

    @Override
    public void onStart(Intent i, int startId) {
        if (i != null) {
        	if (i.getAction().equals(FavTeamsService.ACTION_PUT_TEAMS)) {
                Bundle b = i.getBundleExtra("mobi.cylara.team.Teams");
                // The bundle is unpacked before sLock is taken, so a running pass can see the new
                // list partway through.
                mTeams = BundleUtils.unBundleTeams(b);
                put = true;
            } else {
                put = false;
            }
        	synchronized (sLock) {
                if (!sThreadRunning) {
                    // The flag is set under sLock, and cleared under it at the end of run().
                    sThreadRunning = true;
                    // The new thread runs this service instance's run().
                    Thread favsThread = new Thread(null, this, "RefreshFavoriteTeams");
                    favsThread.start();
                } else {
                    sIds.add(startId);
                }
            }
        }
        
    }

    @Override
    public void onCreate() {
        mResolver = getContentResolver();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void run() {
        if (put) {

        	boolean all=true;
        	// When the store has rows, all are deleted first, so the stored set ends up as the new
        	// list.
        	ArrayList<Team> fromTeamDB = FavTeamManager.getAllFavTeams(mResolver);
    		
    		if (!fromTeamDB.isEmpty()) {
    			FavTeamManager.deleteAllFavTeams(mResolver);
    		}
    		
            for (Team newTeam : mTeams) {
            	FavTeam team = new FavTeam();
            	team.mLeagueId = newTeam.mLeagueId;
            	team.mTeamId = newTeam.mTeamId;
            	
            	ContentValues cv = team.getContentValues();
                
                // Only insert favorites that are not already in the DB.
            	
            	if (!FavTeamManager.favTeamExists(mResolver, team.mLeagueId, team.mTeamId)) {
	                boolean one = FavTeamManager.insertFavTeam(mResolver, cv);
	                
	              	// Remember if any of the records failed to be inserted.
	               
	                if (!one) {
	                	all = one;
	                }
            	}
            }
            
            // The shared list and the cookie are refreshed only if every insert succeeded; after
            // any failure they keep their previous values.
            if (all) {
            	ArrayList<Team> oldTeams = FavTeamManager.getAllFavTeams(mResolver);
            	ArrayList<Team> teams = new ArrayList<Team>();
	        	if (!oldTeams.isEmpty()) {
	        		for (Team oldTeam : oldTeams) {
	        			// Stored rows hold only ids, so the full Team comes from TeamManager, and
	        			// ids it can't resolve are left out.
	        			Team team = TeamManager.getTeam(this.mResolver, oldTeam.mLeagueId, oldTeam.mTeamId);
	        			if (team != null){
	        				teams.add(team);
	        			}
	        		}
	        	}
	        	synchronized (App.FavTeams) {
					App.FavTeams = teams;
				}     	
	        	Context context = this.getApplicationContext();
	        	CookieStore.putFavsToCookie(context, teams);
            }
            
        } else {

	        ArrayList<Team> ids = FavTeamManager.getAllFavTeams(mResolver);
	        ArrayList<Team> teams = new ArrayList<Team>();
	        
	        if (!ids.isEmpty()) {
	        	for (Team oldTeam : ids) {
        			Team team = TeamManager.getTeam(this.mResolver, oldTeam.mLeagueId, oldTeam.mTeamId);
        			if (team != null){
        				teams.add(team);
        			}
        		}
	        	synchronized (App.FavTeams) {
					App.FavTeams = teams;
				}
	        	// noFavs is cleared only on this path; the PUT branch leaves it unchanged.
	        	App.noFavs = false;
	        	
	        	Context context = this.getApplicationContext();
	        	CookieStore.putFavsToCookie(context, teams);
	        	
	        } else {
    	        /*
    	         * No favorites in the DB: try to migrate them from the cookie.
    	         */
	        	this.syncCookie();
	        }
        }
        // Requests that came during this pass get another one; with none left the service stops.
        synchronized (sLock) {
            // However many starts were queued, one more pass covers them. The flag stays true
            // during that pass, so new starts keep queuing instead of spawning a second thread.
            // Each extra pass recurses on the same thread.
            sThreadRunning = !sIds.isEmpty();
            sIds.clear();
        }
        if (sThreadRunning) {
            run();
        } else {
            stopSelf();
        }
    }
    
    private void syncCookie() {
    	boolean all=true;
    	String oldfavs;
    	
        SharedPreferences mPrefs = getSharedPreferences( "mobi.cylara.android.cylara_app_preferences",
            MODE_PRIVATE);
        
    	// App.debug forces the import on every empty reload, even after it was recorded as done.
    	boolean migrated = mPrefs.getBoolean("favTeamsMigrated", false);
        
        if (!migrated || App.debug) {
        
	        CookieManager cookieManager = CookieManager.getInstance();
	        
	        Context context = this.getApplicationContext();
	        CookieSyncManager.createInstance(context);
	
	        String cookie = cookieManager.getCookie("http://cylara.mobi");
	        // Falls back to CookieStore's own copy when the WebView cookie store has none.
	        if (cookie == null) {
	        	cookie = CookieStore.getCookie("http://cylara.mobi");
	        }
	        
	        if (App.debug) {
	            cookie = "favoriteTeams= l.ncaa.org.mbasket-t.F29 l.mlb.com-t.1 l.nfl.com-t.1;";
	        }
	
	        ArrayList<String> teamids = new ArrayList<String>();
	        ArrayList<Team> oldTeamInfo = new ArrayList<Team>();
	        oldfavs = "";
	        String outstring = "";
	        
	        if (cookie != null) {
	        	// The cookie string is split into team keys, and those keys are turned into Team
	        	// objects carrying a league id and a provider id.
	        	teamids = (ArrayList<String>) CookieStore.getTeamKeysFromCookie(cookie);
	        	if (!teamids.isEmpty()) {
	        		oldTeamInfo = (ArrayList<Team>) CookieStore.getTeamIdsFromKeys(teamids);
	        		if (!CookieStore.oldFavorites.isEmpty()) {
		    			// The entries are joined with single spaces and trimmed; for example,
		    			// entries a and b give "a b", which is saved under "oldFavoriteTeams"
		    			// below.
		    			for(Iterator<String> ofi = CookieStore.oldFavorites.iterator(); ofi.hasNext(); ){
		    				oldfavs = oldfavs.concat(ofi.next() + " ");
		    			}
		    			oldfavs = oldfavs.trim();
		    			outstring.concat("oldFavoriteTeams=" + oldfavs + ";");
	                }
	    			if (!oldTeamInfo.isEmpty()) {
		        		for(Iterator<Team> oti = oldTeamInfo.iterator(); oti.hasNext(); ){
		    				Team team = oti.next();
		    				// Maps the provider id to the local team id and name; when no match is
		    				// found, the team is inserted with the ids it already has.
		    				Team oldTeam = TeamManager.getTeamByProviderId(mResolver, team.mLeagueId, team.mProviderId);
		    				if (oldTeam != null) {
		    					team.mTeamId = oldTeam.mTeamId;
		    					team.mTeamName = oldTeam.mTeamName;
		    				}
		                    ContentValues cv = team.getContentValues();
		                    // The group field is removed before the insert, leaving the id and
		                    // name fields.
		                    cv.remove(Team.GROUPID);
		    	            boolean one = FavTeamManager.insertFavTeam(mResolver, cv);
		    	            
		                    // Remember if any of the records failed to be inserted.
		    	            if (!one) {
		    	                all = one;
		    	            }
		        		}
		        		
		                if (all) {
		                    synchronized (App.FavTeams) {
		                    	App.FavTeams = oldTeamInfo;
		 					}
		                    App.noFavs = false;
		                }
		                
		    	    } else {
		    	    	// Keys were found but none turned into a team, so the shared list is
		    	    	// emptied, noFavs is set and the schedule alarms are cancelled through
		    	    	// their service.
		    	    	synchronized (App.FavTeams) {
	                    	App.FavTeams = oldTeamInfo;
	 					}
	                    App.noFavs = true;
	                    startService(new Intent("mobi.cylara.provider.schedule.ACTION_CANCEL_ALARMS").setPackage(getPackageName()));		    		
	    	    	}
	        	}
	        }
	        // Migration is marked done unless an insert failed, including when there was no cookie
	        // or it held no keys, so a later empty reload retries only in debug mode.
	        if (all) {
	            SharedPreferences.Editor e = mPrefs.edit();
	        	e.putBoolean("favTeamsMigrated", true);
	            e.putString("oldFavoriteTeams", oldfavs);
	            e.commit();
	        }
        }
    }
}
