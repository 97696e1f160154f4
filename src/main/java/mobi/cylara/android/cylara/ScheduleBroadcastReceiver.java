/*
 * Drives the schedule home-screen widgets from broadcasts: each action picks one RemoteViews
 * layout from ScheduleWidgetProvider and pushes it to every widget id registered for this
 * receiver. Actions that carry a finished result, such as a game bundle or a status like no
 * network, are shown directly. The framework update and enable actions, and the prev, next and
 * channel actions, copy the shared App.AlertTeams and App.Games lists and pick a game through
 * BundleUtils. App.LastGameViewed links the calls: prev, next and channel search relative to it,
 * and it is replaced whenever a picked game is shown.
 */
package mobi.cylara.android.cylara;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Iterator;

public class ScheduleBroadcastReceiver extends BroadcastReceiver {
	
	/**
	 * Custom actions are namespaced strings. The enabled, disabled and deleted values are the
	 * framework's widget lifecycle action strings, and APPWIDGET_UPDATE reuses the framework
	 * constant, so system-sent periodic updates reach the final branch.
	 */
	public static final String APPWIDGET_CHANNEL = "mobi.cylara.broadcast.widget.APPWIDGET_CHANNEL";
	public static final String APPWIDGET_UPDATE = AppWidgetManager.ACTION_APPWIDGET_UPDATE;
	public static final String APPWIDGET_PREV = "mobi.cylara.broadcast.widget.APPWIDGET_PREV";
	public static final String APPWIDGET_NEXT = "mobi.cylara.broadcast.widget.APPWIDGET_NEXT";
	public static final String APPWIDGET_ENABLED = "android.appwidget.action.APPWIDGET_ENABLED";
	public static final String APPWIDGET_DISABLED = "android.appwidget.action.APPWIDGET_DISABLED";
	public static final String APPWIDGET_DELETED = "android.appwidget.action.APPWIDGET_DELETED";
	public static final String APPWIDGET_GAME_UPDATE = "mobi.cylara.broadcast.widget.APPWIDGET_GAME_UPDATE";
	public static final String APPWIDGET_NO_NET = "mobi.cylara.broadcast.widget.APPWIDGET_NO_NET";
	public static final String APPWIDGET_ALERTS_SET = "mobi.cylara.broadcast.widget.APPWIDGET_ALERTS_SET";
	public static final String APPWIDGET_NO_TEAMS = "mobi.cylara.broadcast.widget.APPWIDGET_NO_TEAMS";
	public static final String APPWIDGET_NO_GAMES = "mobi.cylara.broadcast.widget.APPWIDGET_NO_GAMES";
	
	int mAppWidgetId;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
		
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, ScheduleBroadcastReceiver.class);
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
		RemoteViews updateViews;
		
		final int N = appWidgetIds.length;
		
		Bundle getExtras = intent.getExtras();
        if (getExtras != null) {
            mAppWidgetId = getExtras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        
		// A pushed game is shown as is and recorded in App.LastGameUpdated, leaving
		// App.LastGameViewed untouched, so prev and next still step from the game last reached by
		// navigation.
		if (action.equals(APPWIDGET_GAME_UPDATE)) {
			Bundle gameBundle = intent.getBundleExtra("mobi.cylara.android.cylara.Game");
			Game game = Game.fromBundle(gameBundle);
			
			updateViews = ScheduleWidgetProvider.buildUpdateFromGame(context, game);
			
			for (int i = 0; i < N; i++) {
				
				appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
			}
			
			App.LastGameUpdated = game;
		}
		else if (action.equals(APPWIDGET_NO_NET)) {
			
			updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.NO_NET");
			
			for (int i = 0; i < N; i++) {
				
				appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
			}
		}
		else if (action.equals(APPWIDGET_ALERTS_SET)) {
			
			updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.ALERTS_SET");
			
			for (int i = 0; i < N; i++) {
				
				appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
			}
		}
		else if (action.equals(APPWIDGET_NO_TEAMS)) {
			
			updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.NO_TEAMS");
			
			for (int i = 0; i < N; i++) {
				
				appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
			}
		}
		else if (action.equals(APPWIDGET_NO_GAMES)) {
			
			// When App.noAlerts is set this action leaves the widgets unchanged; in that state the
			// fallback branch shows the no-teams layout instead.
			if (!App.noAlerts) {
				
				updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.NO_GAMES");
				
				for (int i = 0; i < N; i++) {
					
					appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
				}
			}
		}
		else if (action.equals(APPWIDGET_DELETED) || action.equals(APPWIDGET_DISABLED)) {
			// ignore
		}
		else if (N != 0) {
			
			// copy the shared global lists into local arraylists
			ArrayList<Team> ats = new ArrayList<Team>();
			// Both lists are copied while holding their monitors, so the search below works on a
			// stable snapshot and the locks are held only for the copy.
			synchronized (App.AlertTeams) {
				Iterator<Team> atit = App.AlertTeams.iterator();
				while (atit.hasNext()) {
					ats.add(atit.next());
				}
			}
			ArrayList<Game> games = new ArrayList<Game>();
			synchronized (App.Games) {
				Iterator<Game> git = App.Games.iterator();
				while (git.hasNext()) {
					games.add(git.next());
				}
			}
			
			Integer lastLeagueId = null;
			Game lastGame = App.LastGameViewed;
			// With no game viewed yet, a blank Game and a null league id are the starting point
			// passed to the prev, next and channel searches.
			if (lastGame == null) {
				lastGame = new Game();
			}
			else {
				lastLeagueId = lastGame.mLeagueId;
			}
			Game newGame = null;
			
			if (!ats.isEmpty()) {
				
				if (!games.isEmpty()) {
					
					if (action.equals(APPWIDGET_PREV)) { 
						
						// get prev game
						newGame = BundleUtils.prevLeagueGameFromArray(games, lastGame, lastLeagueId);
					}
					else if (action.equals(APPWIDGET_NEXT)) { 
						
						// get next game in list
						newGame = BundleUtils.nextLeagueGameFromArray(games, lastGame, lastLeagueId);
					}
					else if (action.equals(APPWIDGET_UPDATE) || action.equals(APPWIDGET_ENABLED)) { 
						
						// get first current game, otherwise the next upcoming game
						ArrayList<Game> currentGames = BundleUtils.currentGamesFromArray(games);
						// A game from the in-progress list wins; only when that pick is null is
						// the pick repeated over the upcoming games returned by
						// nextGamesFromArray.
						newGame = BundleUtils.nextGameFromArray(currentGames);
						if (newGame == null) {
							ArrayList<Game> todaysGames = BundleUtils.nextGamesFromArray(games);
							newGame = BundleUtils.nextGameFromArray(todaysGames);
						}
					}
					else if (action.equals(APPWIDGET_CHANNEL)) { 
						
						// get next game outside the current league
						newGame = BundleUtils.nextNonLeagueGameFromArray(games, lastGame, lastLeagueId);
					}
					
					// If we got a game, show it
					if (newGame != null) {
						
						// update layout with the game
						updateViews = ScheduleWidgetProvider.buildUpdateFromGame(context, newGame);
						
						// update every widget
						for (int i = 0; i < N; i++) {
							
							appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
						}
						
						// Recorded only after a successful pick; an action that finds no game, or
						// an unrecognised action, leaves both the widgets and App.LastGameViewed
						// unchanged.
						App.LastGameViewed = newGame;
					}
					
				}
				else {
					
					// Teams exist but no games are cached. Unless App.noGames is set, a loading
					// layout is shown and the service is started to fetch games; otherwise only
					// the no-games layout is shown and no service starts.
					if (!App.noGames) {
						
						updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.LOADING_GAMES");
						
						for (int i = 0; i < N; i++) {
							
							appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
						}
						
						// start service for loading data
						context.startService(new Intent(context, ScheduleWidgetService.class));
					}
					else {
						
						updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.NO_GAMES");
						
						for (int i = 0; i < N; i++) {
							
							appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
						}
					}
				}
			}
			else {
				
				// No alert teams are cached: the no-teams layout is shown if App.noAlerts is set,
				// else the init layout; the service is started in both cases.
				if (App.noAlerts) {
					
					updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.NO_TEAMS");
					
					for (int i = 0; i < N; i++) {
						
						appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
					}
				}
				else {
					
					// show the init view while the service loads alert teams
					updateViews = ScheduleWidgetProvider.buildUpdateAlternate(context, "mobi.cylara.widget.APP_INIT");
					
					for (int i = 0; i < N; i++) {
						
						appWidgetManager.updateAppWidget(appWidgetIds[i], updateViews);
					}
				}
			
				// start service for loading data
				context.startService(new Intent(context, ScheduleWidgetService.class));
			}
		}
	  	
		
	}
}
