package mobi.cylara.android.cylara;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Saves league visibility edits on a worker thread and rebuilds App.VisibleLeagues from the
 * visible ones.
 */
public class LeaguesService extends Service implements Runnable {
	private ContentResolver mResolver;
	public static final String ACTION_PUT_LEAGUES = "mobi.cylara.provider.leagues.ACTION_PUT_LEAGUES";
	private static boolean sThreadRunning = false;
	private static Object sLock = new Object();
	private static Queue<Integer> sIds = new LinkedList<Integer>();
	private static ArrayList<League> mLeagues = new ArrayList<League>();
	private static ArrayList<League> mVisibleLeagues = new ArrayList<League>();
	@Override
	public void onStart(Intent intent, int startId) {
		if (intent != null) {
			final String action = intent.getAction();
			// Throws NullPointerException for an intent without an action.
			if (action.equals(LeaguesService.ACTION_PUT_LEAGUES)) {
				Bundle bundleIn = intent.getBundleExtra("mobi.cylara.League");
				mLeagues = BundleUtils.unBundleLeagues(bundleIn);
			}
			// Only one refresh thread runs at a time; a request arriving while one runs replaces
			// mLeagues and is queued, so the thread makes another pass for it.
			synchronized(sLock) {
				if (!sThreadRunning) {
					sThreadRunning = true;
					Thread leaguesThread = new Thread(null, this, "RefreshLeagues");
					leaguesThread.start();
				} else {
					sIds.add(startId);
				}
			}
		}
	}
	
	@Override
	public void onCreate() {
		mResolver = this.getContentResolver();
    }
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	public void run() {
		// Visible leagues are collected first, then copied into App.VisibleLeagues under its lock,
		// so readers never see a half-filled list.
		mVisibleLeagues.clear();
		for(Iterator<League> leagues = mLeagues.iterator() ; leagues.hasNext() ;) {
			final League inLeague = leagues.next();
			ContentValues values = inLeague.getContentValues();
			LeagueManager.updateLeague(mResolver, values, inLeague.mLeagueId);
			
			Integer isVisible = inLeague.isVisible();
			if (isVisible == 1){
				mVisibleLeagues.add(inLeague);
			}
		}
		synchronized (App.VisibleLeagues) {
			App.VisibleLeagues.clear();
			// Sorted by index order so the visible leagues keep the configured display order.
			Collections.sort(mVisibleLeagues, League.INDEX_ORDER);
	        Iterator<League> visibleIterator = mVisibleLeagues.iterator();	
	        while (visibleIterator.hasNext() ) {
	        	App.VisibleLeagues.add(visibleIterator.next());
	        }			
		}
		// Cleared under sLock, so the next onStart may start a new thread; requests that came
		// during this pass get another one, and with none left the service stops.
		synchronized (sLock) {
			sThreadRunning = !sIds.isEmpty();
			sIds.clear();
		}
		if (sThreadRunning) {
			run();
		} else {
			stopSelf();
		}
	}
}
