/*
 * Tests the schedule refresh from stored games to the widget's views. Each test starts the local
 * site, binds a widget id to ScheduleBroadcastReceiver, resets App's static alert and game state
 * and runs the services the app asked for at start. alert sets the alert teams through
 * AlertTeamsService, and broadcast sends a widget action; both then run every service queued in
 * turn, and the widget's views are read back from the shadow AppWidgetManager. The cases cover
 * storing and stepping through games, pushing a changed score, dropping teams no longer alerted
 * and the messages shown when there is nothing to list.
 */
package mobi.cylara.android.cylara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.Site;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * The widget id bound in setup; every view read goes through it.
     */
    private static final int WIDGET = 1;

    private final Application mApp = RuntimeEnvironment.getApplication();
    private Site mSite;

    @Before
    public void startSiteAndPlaceTheWidget() throws Exception {
        mSite = Phone.startSite();
        shadowOf(AppWidgetManager.getInstance(mApp)).bindAppWidgetId(WIDGET,
                new ComponentName(mApp, ScheduleBroadcastReceiver.class));
        // Reset so that each test starts with no alert teams, no games and neither flag set.
        App.AlertTeams = new ArrayList<Team>();
        App.Games.clear();
        App.noAlerts = false;
        App.noGames = false;
        // Running the services started at launch now keeps them out of a test's first alert.
        Phone.runStartedServices();
    }

    @After
    public void stopSite() {
        mSite.stop();
    }

    /** Sets the alert teams as the teams setup does, and lets the services run. */
    private void alert(int... leagueAndTeam) throws Exception {
        // Arguments come in pairs of league then team; for example, alert(0, 1, 1, 3) makes two
        // teams, and alert() with none clears them.
        ArrayList<Team> teams = new ArrayList<Team>();
        for (int i = 0; i < leagueAndTeam.length; i += 2) {
            teams.add(TeamManager.getTeam(mApp.getContentResolver(), leagueAndTeam[i], leagueAndTeam[i + 1]));
        }
        Intent put = new Intent(AlertTeamsService.ACTION_PUT_TEAMS).setPackage(mApp.getPackageName());
        // The teams travel as a bundle under this extra key.
        put.putExtra("mobi.cylara.team.Teams", BundleUtils.enBundleTeams(teams));
        mApp.startService(put);
        // Runs every service queued by the put and any they queue in turn, so the refresh has
        // finished when this returns.
        Phone.runStartedServices();
    }

    private void broadcast(String action) throws Exception {
        mApp.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the broadcast to the receiver before the services it
        // started are run.
        shadowOf(Looper.getMainLooper()).idle();
        Phone.runStartedServices();
    }

    private static View widget() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(WIDGET);
    }

    private static String text(int id) {
        return ((TextView) widget().findViewById(id)).getText().toString();
    }

    private static int icon() {
        // The drawable the widget icon was made from tells which league is on display.
        return shadowOf(((ImageView) widget().findViewById(R.id.widget_button_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void refreshStoresTheAlertTeamsGamesAndTheWidgetStepsThroughThem() throws Exception {
        alert(0, 1, 1, 3);
        List<Game> games = GameManager.getAllGames(mApp.getContentResolver());
        // The two alert teams yield five games in total and one schedule each.
        assertEquals(5, games.size());
        assertEquals(2, ScheduleManager.getAllScheduleIds(mApp.getContentResolver()).size());

        assertEquals("Bills", text(R.id.away_team));
        assertEquals("Dolphins", text(R.id.home_team));
        assertEquals("17", text(R.id.away_score));
        assertEquals("3rd Qtr, 5:12", text(R.id.game_status));
        assertEquals(R.drawable.nfl, icon());

        // NEXT and PREV move between games and come back to the same one; CHANNEL later switches
        // to the other team's league and changes the icon.
        broadcast(ScheduleBroadcastReceiver.APPWIDGET_NEXT);
        assertEquals("Dolphins", text(R.id.away_team));
        assertEquals("Scheduled", text(R.id.game_status));
        // games.get(4) is the game now shown, formatted the way the widget prints dates.
        assertEquals(new SimpleDateFormat("MMM d, h:mm a").format(games.get(4).getDate()), text(R.id.game_date));
        broadcast(ScheduleBroadcastReceiver.APPWIDGET_PREV);
        assertEquals("3rd Qtr, 5:12", text(R.id.game_status));

        broadcast(ScheduleBroadcastReceiver.APPWIDGET_CHANNEL);
        assertEquals("Orioles", text(R.id.away_team));
        assertEquals("Top 3rd", text(R.id.game_status));
        assertEquals(R.drawable.mlb, icon());

        widget().findViewById(R.id.widget_content_container).performClick();
        Intent page = shadowOf(mApp).getNextStartedActivity();
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        // Clicking the widget opens the shown game's page in Web, built from the league code and
        // the game id.
        assertEquals("http://cylara.mobi/mlb/game/6001/", page.getDataString());
    }

    @Test
    public void refreshPushesAChangedScoreAndDropsTeamsNoLongerAlerted() throws Exception {
        alert(0, 1, 1, 3);
        // The away score of game 5001 in the site's feed goes from 17 to 24.
        Phone.editSite("games.txt", "nfl|0|5001|1|Bills|3|Dolphins|17|10|", "nfl|0|5001|1|Bills|3|Dolphins|24|10|");
        // Launching Main and running the services triggers a refresh against the edited feed.
        Phone.launch(null);
        Phone.runStartedServices();
        assertEquals(Integer.valueOf(24), GameManager.findGame(mApp.getContentResolver(), 0, 5001).getAwayScore());

        // The pushed update alone puts the new score on the widget, which shows another game.
        Intent push = null;
        // The last game-update broadcast sent is kept.
        for (Intent sent : shadowOf(mApp).getBroadcastIntents()) {
            if (ScheduleBroadcastReceiver.APPWIDGET_GAME_UPDATE.equals(sent.getAction())) {
                push = sent;
            }
        }
        assertNotNull(push);
        broadcast(ScheduleBroadcastReceiver.APPWIDGET_CHANNEL);
        assertEquals("Orioles", text(R.id.away_team));
        // Replaying the push switches the widget back to that game and shows the new score.
        mApp.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bills", text(R.id.away_team));
        assertEquals("24", text(R.id.away_score));

        // A single new alert team replaces both old ones, and the refresh deletes their schedules
        // and games.
        alert(2, 8);
        for (Game game : GameManager.getAllGames(mApp.getContentResolver())) {
            assertEquals(Integer.valueOf(2), game.getLeagueId());
        }
        assertEquals(1, ScheduleManager.getAllScheduleIds(mApp.getContentResolver()).size());
        assertEquals("Hawks", text(R.id.away_team));
        assertEquals("Celtics", text(R.id.home_team));
    }

    @Test
    public void widgetShowsWhyThereIsNoGame() throws Exception {
        // With no alert teams, an update shows the set-up prompt, and a click opens Preferences.
        broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        assertEquals("Click to set up alert teams", text(R.id.home_team));
        widget().findViewById(R.id.widget_content_container).performClick();
        assertEquals(Preferences.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());

        broadcast(ScheduleBroadcastReceiver.APPWIDGET_ALERTS_SET);
        assertEquals("   Loading new data", text(R.id.home_team));

        // This team has no games in the site's feed, so the widget reports that none are
        // scheduled.
        alert(3, 2);
        broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        assertEquals("   No games scheduled", text(R.id.home_team));

        // Once the last alert team is removed, the refresh that follows keeps the set-up view.
        alert();
        assertEquals("Click to set up alert teams", text(R.id.home_team));

        ConnectivityManager connect = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network, the refresh sends APPWIDGET_NO_NET, which the widget shows as waiting.
        shadowOf(connect).setActiveNetworkInfo(null);
        Intent bind = new Intent(ScheduleService.ACTION_REFRESH_SCHEDULE);
        // The bound path is checked too: the stub from onBind, through asInterface, reaches the
        // same refresh as start intents.
        IGameService.Stub.asInterface(Robolectric.buildService(ScheduleService.class, bind).create().get().onBind(bind))
                .refreshSchedule();
        // awaitWorkers joins the RefreshSchedule thread and idles the looper, so the broadcast
        // reaches the widget.
        Phone.awaitWorkers();
        assertTrue(text(R.id.home_team).contains("Waiting for network update"));
    }
}
