/*
 * Tests the team setup screen and the two services that store its choices, FavTeamsService and
 * AlertTeamsService. A test opens TeamsConfigure for one league or conference, taps rows and
 * answers each row's dialog, then pauses, which starts a put intent for each service. The test
 * pulls those intents from the application's record, runs them, and checks the stored rows, the
 * lists on App, the widget broadcasts and the site cookie. Other tests cover a save made while the
 * last one runs, the seven-team alert limit, and favorites read from an older cookie.
 */
package mobi.cylara.android.cylara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import site.Site;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final ContentResolver mResolver = mApp.getContentResolver();

    /**
     * Gives TeamsConfigure the string as its data Uri and takes it through setup, so its list is
     * filled before the caller reads it.
     */
    private static ActivityController<TeamsConfigure> open(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamsConfigure.class);
        intent.setData(Uri.parse(data));
        return Robolectric.buildActivity(TeamsConfigure.class, intent).setup();
    }

    /**
     * Labels are trimmed because stored names can carry a leading space, as " Bills" below;
     * choose() looks rows up by these trimmed names.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.text)).getText().toString().trim());
        }
        return names;
    }

    /** Taps the team's row and answers the dialog: favorite and/or alert, then OK. */
    private static View choose(ListView list, String team, boolean favorite, boolean alert) {
        // The team must be listed: indexOf gives -1 for a missing name, which is no valid row
        // position.
        View row = list.getAdapter().getView(names(list).indexOf(team), null, list);
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (favorite) {
            shadowOf(dialog).clickOnItem(0);
        }
        if (alert) {
            shadowOf(dialog).clickOnItem(1);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper after OK lets the dialog's handling finish before the next tap
        // or assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /**
     * Reads started intents until one has the given action, failing if none does. Each intent it
     * passes over is gone, so two calls find both intents only when asked for in the order they
     * were started.
     */
    private Intent nextService(String action) {
        Intent intent;
        do {
            intent = shadowOf(mApp).getNextStartedService();
        } while (intent != null && !intent.getAction().equals(action));
        assertNotNull(action, intent);
        return intent;
    }

    @Test
    public void teamsSetupStoresFavoritesAndAlertsThroughTheirServices() throws InterruptedException {
        shadowOf(mApp).clearStartedServices();
        ActivityController<TeamsConfigure> controller = open("nfl");
        ListView list = controller.get().getListView();
        assertEquals(32, list.getAdapter().getCount());

        // Bills gets both marks and Dolphins only the favorite; the Bills row then shows both
        // icons.
        View bills = choose(list, "Bills", true, true);
        choose(list, "Dolphins", true, false);
        assertNotNull(((ImageView) bills.findViewById(R.id.icon1)).getDrawable());
        assertNotNull(((ImageView) bills.findViewById(R.id.icon2)).getDrawable());
        controller.pause();

        Intent favorites = nextService(FavTeamsService.ACTION_PUT_TEAMS);
        Intent alerts = nextService(AlertTeamsService.ACTION_PUT_TEAMS);
        assertEquals(FavTeamsService.class.getName(),
                mApp.getPackageManager().resolveService(favorites, 0).serviceInfo.name);
        assertEquals(AlertTeamsService.class.getName(),
                mApp.getPackageManager().resolveService(alerts, 0).serviceInfo.name);
        // Because an alert team was set, the latest broadcast after the pause is
        // APPWIDGET_ALERTS_SET.
        assertEquals(ScheduleBroadcastReceiver.APPWIDGET_ALERTS_SET,
                shadowOf(mApp).getBroadcastIntents().get(shadowOf(mApp).getBroadcastIntents().size() - 1).getAction());

        Phone.runService(FavTeamsService.class, favorites);
        // The favorites put stores both teams, fills App.FavTeams and writes the site cookie as
        // l.nfl.com-t.<teamId>: Bills is team 1, Dolphins team 3.
        assertEquals(2, FavTeamManager.getAllFavTeams(mResolver).size());
        assertEquals(2, App.FavTeams.size());
        String cookie = CookieManager.getInstance().getCookie("http://cylara.mobi");
        assertTrue(cookie, cookie.contains("favoriteTeams=l.nfl.com-t.1 l.nfl.com-t.3"));

        // Only Bills was marked for alerts; storing it also starts the schedule-teams service,
        // which nextService asserts is queued.
        Phone.runService(AlertTeamsService.class, alerts);
        assertEquals(1, App.AlertTeams.size());
        assertEquals(" Bills", App.AlertTeams.get(0).getTeamName());
        nextService("mobi.cylara.provider.schedule.ACTION_SCHEDULE_TEAMS");

        // A GET publishes what is stored.
        App.FavTeams = new ArrayList<Team>();
        App.AlertTeams = new ArrayList<Team>();
        Phone.runService(FavTeamsService.class, new Intent(FavTeamsService.ACTION_GET_TEAMS));
        Phone.runService(AlertTeamsService.class, new Intent(AlertTeamsService.ACTION_GET_TEAMS));
        assertEquals(2, App.FavTeams.size());
        assertEquals(1, App.AlertTeams.size());
    }

    /** Starts the service with a put of the team, as leaving the teams setup does. */
    private static void put(Class<? extends Service> service, String action, Team team) {
        Intent put = new Intent(action);
        put.putExtra("mobi.cylara.team.Teams", BundleUtils.enBundleTeams(new ArrayList<Team>(Arrays.asList(team))));
        // Creating and starting the service directly, with flags 0 and start id 1, calls
        // onStartCommand now instead of leaving the intent queued.
        Robolectric.buildService(service, put).create().startCommand(0, 1);
    }

    /** Waits until the service's worker thread waits in run() for a lock that the test holds. */
    private static void awaitBlocked(Class<? extends Service> service) throws InterruptedException {
        // Polls all threads up to 2000 times with 5 ms sleeps, about ten seconds, matching only a
        // BLOCKED thread whose top frame is run() in the service class itself.
        for (int i = 0; i < 2000; i++) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                StackTraceElement[] stack = thread.getStackTrace();
                if (thread.getState() == Thread.State.BLOCKED && stack.length > 0
                        && stack[0].getClassName().equals(service.getName()) && stack[0].getMethodName().equals("run")) {
                    return;
                }
            }
            Thread.sleep(5);
        }
        fail(service.getSimpleName() + " never reached the lock");
    }

    @Test
    public void aSaveThatComesWhileTheLastOneRunsIsStoredToo() throws InterruptedException {
        Team bills = TeamManager.getTeam(mResolver, 0, 1);
        Team dolphins = TeamManager.getTeam(mResolver, 0, 3);
        // Each worker is held where it publishes the first list, after it has read it.
        synchronized (App.FavTeams) {
            put(FavTeamsService.class, FavTeamsService.ACTION_PUT_TEAMS, bills);
            awaitBlocked(FavTeamsService.class);
            put(FavTeamsService.class, FavTeamsService.ACTION_PUT_TEAMS, dolphins);
        }
        synchronized (App.AlertTeams) {
            put(AlertTeamsService.class, AlertTeamsService.ACTION_PUT_TEAMS, bills);
            awaitBlocked(AlertTeamsService.class);
            put(AlertTeamsService.class, AlertTeamsService.ACTION_PUT_TEAMS, dolphins);
        }
        Phone.awaitWorkers();
        List<Team> favorites = FavTeamManager.getAllFavTeams(mResolver);
        // Only the later save remains, team 3 (Dolphins), showing the second put was not dropped
        // while the first was running.
        assertEquals(1, favorites.size());
        assertEquals(Integer.valueOf(3), favorites.get(0).getTeamId());
        assertEquals(" Dolphins", App.FavTeams.get(0).getTeamName());
        assertEquals(1, AlertTeamManager.getAllAlertTeams(mResolver).size());
        assertEquals(" Dolphins", App.AlertTeams.get(0).getTeamName());
    }

    @Test
    public void eachTeamOfAConferenceIsStoredAsItself() throws InterruptedException {
        shadowOf(mApp).clearStartedServices();
        ActivityController<TeamsConfigure> controller = open("5_3");
        choose(controller.get().getListView(), "St. Joseph's Hawks", true, false);
        controller.pause();
        Phone.runService(FavTeamsService.class, nextService(FavTeamsService.ACTION_PUT_TEAMS));
        // The conference team is stored under exactly the name its row shows, with no leading
        // space.
        assertEquals(1, App.FavTeams.size());
        assertEquals("St. Joseph's Hawks", App.FavTeams.get(0).getTeamName());
    }

    @Test
    public void anEighthAlertTeamIsRefusedAndNoAlertsTellTheWidget() throws InterruptedException {
        ActivityController<TeamsConfigure> controller = open("4_1");
        ListView list = controller.get().getListView();
        List<String> acc = names(list);
        // Marking the first eight of these 12 teams for alerts makes the eighth tap show the limit
        // toast, and only seven are kept.
        assertEquals(12, acc.size());
        assertTrue(acc.contains("Clemson Tigers"));
        for (int i = 0; i < 8; i++) {
            choose(list, acc.get(i), false, true);
        }
        assertEquals("Application currently supports 7 teams max.", ShadowToast.getTextOfLatestToast());
        assertEquals(7, TeamsConfigure.mAlertTeams.size());

        // A put with an empty list empties App.AlertTeams, and the latest broadcast becomes
        // APPWIDGET_NO_TEAMS.
        Intent none = new Intent(AlertTeamsService.ACTION_PUT_TEAMS);
        none.putExtra("mobi.cylara.team.Teams", BundleUtils.enBundleTeams(new ArrayList<Team>()));
        Phone.runService(AlertTeamsService.class, none);
        assertTrue(App.AlertTeams.isEmpty());
        List<Intent> broadcasts = shadowOf(mApp).getBroadcastIntents();
        assertEquals(ScheduleBroadcastReceiver.APPWIDGET_NO_TEAMS, broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void favoritesMigrateFromTheWebViewsOldCookie() throws Exception {
        // The favorites request that App sent at start runs with the old cookie in place.
        CookieManager.getInstance().setCookie("http://cylara.mobi", "favoriteTeams=l.nfl.com-t.1 l.mlb.com-t.3");
        // The two cookie entries become two rows in cookie order: l.nfl.com team 1 as league 0
        // Bills, l.mlb.com team 3 as league 1 Yankees.
        Phone.runStartedServices();
        List<Team> stored = FavTeamManager.getAllFavTeams(mResolver);
        assertEquals(2, stored.size());
        assertEquals(Integer.valueOf(0), stored.get(0).getLeagueId());
        assertEquals(Integer.valueOf(1), stored.get(0).getTeamId());
        assertEquals(" Bills", stored.get(0).getTeamName());
        assertEquals(Integer.valueOf(1), stored.get(1).getLeagueId());
        assertEquals(" Yankees", stored.get(1).getTeamName());
        assertEquals(2, App.FavTeams.size());
    }

    @Test
    public void favoritesMigrateFromTheCookieTheSiteHandsBack() throws Exception {
        // The finally block stops the site, which also clears the proxy properties that starting
        // it set.
        Site site = Phone.startSite();
        try {
            // site.properties gains a cookie.1 entry, sent as Set-Cookie on every HEAD request;
            // clearing the WebView's cookies leaves that header as the only source of favorites.
            Phone.editSite("site.properties", "there may be none.", "there may be none.\ncookie.1=favoriteTeams=l.nhl.com-t.2; path=/");
            CookieManager.getInstance().removeAllCookies(null);
            Phone.runStartedServices();
        } finally {
            site.stop();
        }
        List<Team> stored = FavTeamManager.getAllFavTeams(mResolver);
        assertEquals(1, stored.size());
        // l.nhl.com team 2 is stored as league 3, team 2.
        assertEquals(Integer.valueOf(3), stored.get(0).getLeagueId());
        assertEquals(Integer.valueOf(2), stored.get(0).getTeamId());
    }
}
