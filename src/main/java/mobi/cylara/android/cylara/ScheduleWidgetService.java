package mobi.cylara.android.cylara;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Keeps one worker thread alive while widget IDs are queued; the thread is started from onStart
 * and exits when run() returns.
 */
public class ScheduleWidgetService extends Service implements Runnable {

	// ********************************************************************************
	// Private Data Members
	// ********************************************************************************

	private ContentResolver mResolver;

	// ******************************************************************************
	// 	Create a queue of requests and one background thread to service requests.
	// 	Only when the service gets new requests and determines a thread is not 
	//	currently running is a new thread spawned. 
	// ******************************************************************************

	private static boolean sThreadRunning = false;
	private static Object sLock = new Object();
	private static Queue<Integer> sAppWidgetIds = new LinkedList<Integer>();

	// ********************************************************************************
	// System Defined Methods
	// ********************************************************************************
	
	@Override
	public void onStart(Intent intent, int startid) {

		mResolver = this.getContentResolver();
		
		/*
	     * Pull out widget IDs that need updating
		 */

		ComponentName thisWidget = new ComponentName( this, ScheduleWidgetProvider.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		
		/*
		 * Request updates for each widget
		 */
		
		requestUpdate( manager.getAppWidgetIds( thisWidget ) );
		// The running flag is checked and set under the same lock that guards the queue, so two
		// onStart calls cannot both spawn a thread.
		synchronized ( sLock ) {
			if ( !sThreadRunning ) {
				sThreadRunning = true;
				new Thread( null, this, "RefreshWidgets" ).start();
				
			}
		}

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * Submit a request to reload a set of appWidgetIds.
	 */
	static void requestUpdate(int[] appWidgetIds) {
		// Duplicate IDs are queued as given; nothing here removes repeats.
		synchronized (sLock) {
			for (int appWidgetId : appWidgetIds) {
				sAppWidgetIds.add(appWidgetId);
			}
		}
	}

	/**
	 * Clearing the running flag under the lock at the moment the queue is seen empty lets the next
	 * onStart start a new thread instead of leaving IDs stranded.
	 */
	private static boolean hasMoreUpdates() {
		boolean hasUpdates = false;

		synchronized ( sLock ) {			
			hasUpdates = !sAppWidgetIds.isEmpty();
			if ( !hasUpdates ) {
				sThreadRunning = false;
			}
		}

		return hasUpdates;
	}

	/**
	 * Returns 0 when the queue is empty, so 0 cannot be told apart from a queued widget ID of 0.
	 */
	private static int getNextUpdate() {
		synchronized ( sLock ) {			
			int widget = 0;
			if ( sAppWidgetIds.peek() != null ) {
				widget = sAppWidgetIds.poll();
			}
			return widget;
		}
	}
	
	/**
	 * One pass reloads data for all widgets; the queued IDs are then drained, which clears the
	 * running flag so that the next onStart starts a new thread.
	 */
	public void run() {
		
		// Reload alert teams and games, then tell the widget what to show

		ArrayList<Team> rTeams = AlertTeamManager.getAllAlertTeams(mResolver);
		
		// With no alert teams, games are not loaded and App.Games keeps its previous contents.
		if (rTeams.isEmpty()) {
			App.noAlerts = true;
			Intent i = new Intent( "mobi.cylara.broadcast.widget.APPWIDGET_NO_TEAMS" );
			this.sendBroadcast( i );
		} else {
			App.noAlerts = false;
			ArrayList<Game> tGames = GameManager.getAllGames(mResolver);
			if ( tGames.size() > 0 ) {
				App.noGames = false;
				// Clearing and refilling under the list's lock means readers holding that lock
				// never see a half-filled list.
				synchronized ( App.Games ) 
				{
					App.Games.clear();
					for ( Iterator<Game> ogi = tGames.iterator(); ogi.hasNext(); ) {
						Game g = ogi.next();
						App.Games.add(g);
					}
				}
				Intent i = new Intent( "android.appwidget.action.APPWIDGET_UPDATE" );
				this.sendBroadcast( i );	
			} else {
				App.noGames = true;
				Intent i = new Intent( "mobi.cylara.broadcast.widget.APPWIDGET_NO_GAMES" );
				this.sendBroadcast( i );
				
				// With alert teams but no games, a schedule refresh is requested so later runs
				// have games to show.
				Intent ti = new Intent( "mobi.cylara.provider.schedule.ACTION_REFRESH_SCHEDULE" );
				this.startService( ti.setPackage( getPackageName() ) );
			}
		}
		// This locks the old list object and then replaces the reference, so code locking on
		// App.AlertTeams may hold a different object than this block.
		synchronized ( App.AlertTeams ) {
			App.AlertTeams = rTeams;	
		}
		while ( hasMoreUpdates() ) {
			getNextUpdate();
		}
	}
}
