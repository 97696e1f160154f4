/*
 * Drives the Main activity against a local site that is started fresh from the stub data before
 * each test and stopped after it. Phone launches Main and runs its AsyncTasks and main looper to
 * completion, so each assertion sees the grid, badges, banner and menu after the feeds have
 * answered. The helpers find grid cells by their title text and rely on each cell's fixed child
 * order: child 1 is the title and child 2 the count badge. Tests change the site's data files
 * through Phone.editSite and relaunch to see the effect.
 */
package mobi.cylara.android.cylara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import site.Site;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * A new site per test, so data edits in one test don't reach the next.
     */
    private Site mSite;

    @Before
    public void startSite() throws IOException {
        mSite = Phone.startSite();
    }

    @After
    public void stopSite() {
        mSite.stop();
    }

    private static GridView grid(Main main) {
        return (GridView) main.findViewById(R.id.menu_grid);
    }

    /**
     * Matches the exact title text; a missing title fails the test instead of returning null.
     */
    private static ViewGroup cell(Main main, String title) {
        for (ViewGroup cell : Phone.cells(grid(main))) {
            if (((TextView) cell.getChildAt(1)).getText().toString().equals(title)) {
                return cell;
            }
        }
        throw new AssertionError(title + " is not in the grid");
    }

    private static void tap(Main main, String title) {
        ((View) cell(main, title).getParent()).performClick();
        // Settling after the click lets the grid change, or the league's page start, before the
        // caller looks.
        Phone.settle();
    }

    private static void assertBadge(Main main, String title, String count, int background) {
        TextView badge = (TextView) cell(main, title).getChildAt(2);
        assertEquals(title, View.VISIBLE, badge.getVisibility());
        assertEquals(count, badge.getText().toString());
        // getCreatedFromResId tells which drawable the badge was inflated from: one circle for a
        // single digit and a wider one for two digits, as the cases below show.
        assertEquals(background, shadowOf(badge.getBackground()).getCreatedFromResId());
    }

    private static Intent nextWeb(Main main) {
        // Removes the next started activity, so each call consumes one, and it must be Web.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Web.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void gridShowsRootLeaguesAndOpensSubGrids() {
        // Launching with no intent gives the root grid of eleven leagues in this order.
        Main main = Phone.launch(null);
        assertEquals(Arrays.asList("NFL", "MLB", "NBA", "NHL", "Football", "NCAA", "Auto", "Futbol",
                "Golf", "Tennis", "LocalTap"), Phone.titles(grid(main)));

        tap(main, "Football");
        assertEquals(Arrays.asList("NCAA", "CFL"), Phone.titles(grid(main)));

        // Back in a sub-grid returns to the root grid of eleven instead of leaving.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Phone.settle();
        assertEquals(11, Phone.titles(grid(main)).size());

        // NCAA's sub-grid keeps the league table's titles after Football's has shown ncaafootball as NCAA.
        tap(main, "NCAA");
        assertEquals(Arrays.asList("Football", "Men's", "Women's"), Phone.titles(grid(main)));
    }

    /** The stand-in's feed is indented, so whitespace follows its last entry. */
    @Test
    public void gamesInProgressShowAsBadges() throws IOException {
        Main main = Phone.launch(null);
        assertBadge(main, "NFL", "3", R.drawable.circle_single);
        assertBadge(main, "MLB", "11", R.drawable.circle_double);
        // Leagues with no game in progress keep their badge invisible.
        assertEquals(View.INVISIBLE, cell(main, "NBA").getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, cell(main, "Golf").getChildAt(2).getVisibility());

        tap(main, "Football");
        assertBadge(main, "CFL", "2", R.drawable.circle_single);

        // Main reads at most ten lines of the feed: an eleventh league still gets its badge.
        String nba = "nba|2|8001|8|Hawks|1|Celtics|0|0|0|Scheduled|0|0||TNT|300\n";
        StringBuilder more = new StringBuilder(nba);
        for (String league : new String[] { "nhl", "pga", "lpga", "pgaeurope", "pgachampions", "xfl" }) {
            more.append(league).append("|9|9001|1|A|2|B|0|0|0|Scheduled|0|0||TV|300\n");
        }
        more.append("ncaafootball|4|9002|1|A|2|B|7|3|1|In Progress|2|0|4:00|TV|-60\n");
        // editSite fails the test if the nba line isn't in the data, so the edit can't silently do
        // nothing.
        Phone.editSite("games.txt", nba, more.toString());
        // The edited feed is seen only after a new launch.
        main = Phone.launch(null);
        tap(main, "Football");
        assertBadge(main, "NCAA", "1", R.drawable.circle_single);
    }

    @Test
    public void headerBannerIsCachedUntilItsDateChanges() throws IOException {
        Main main = Phone.launch(null);
        // The banner's tag holds the league code that a click on it opens.
        ImageView banner = (ImageView) main.findViewById(R.id.event_header);
        assertNotNull(((BitmapDrawable) banner.getDrawable()).getBitmap());
        assertEquals("nfl", banner.getTag());
        // The fetched image is saved to the files directory under this name.
        assertTrue(new File(main.getFilesDir(), "HeaderImage.png").exists());
        banner.performClick();
        assertEquals("http://cylara.mobi/nfl/", nextWeb(main).getDataString());

        // The image is fetched off the UI thread: building the screen asks the site for nothing.
        int fetched = Collections.frequency(mSite.requests, "/mainmenuheader/index.php");
        // start without settle leaves the AsyncTasks queued but not run, so any request counted
        // here would have come from building the screen.
        Phone.start(null);
        assertEquals(fetched, Collections.frequency(mSite.requests, "/mainmenuheader/index.php"));

        // The same date: once the plist is read again the cached image serves every redraw.
        Phone.settle();
        fetched = Collections.frequency(mSite.requests, "/mainmenuheader/index.php");
        main = Phone.launch(null);
        assertEquals(fetched, Collections.frequency(mSite.requests, "/mainmenuheader/index.php"));

        // A new date fetches the image again.
        Phone.editSite("site.properties", "banner.date=2026-12-01T12:00:00Z", "banner.date=2026-12-24T12:00:00Z");
        Phone.launch(null);
        // Any growth in the count shows a new fetch, however many requests there were.
        assertTrue(Collections.frequency(mSite.requests, "/mainmenuheader/index.php") > fetched);
    }

    @Test
    public void tappingALeagueOpensItsPageOnlyWithNetworkAndLocation() {
        Main main = Phone.launch(null);
        tap(main, "NFL");
        Intent web = nextWeb(main);
        assertEquals("http://cylara.mobi/nfl/", web.getDataString());
        // The league code is carried as the intent's type.
        assertEquals("nfl", web.getType());

        tap(main, "LocalTap");
        // With no known location, LocalTap only shows a toast and starts nothing.
        assertEquals("unable to determine device location", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ConnectivityManager connect = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes a tap show a toast instead of opening the league.
        shadowOf(connect).setActiveNetworkInfo(null);
        tap(main, "MLB");
        assertEquals("no network connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void localTapOpensThePageForTheDevicesLocation() {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        // The coordinates appear unchanged in the query string; for example, 40.5 and -75.25 give
        // lat=40.5&long=-75.25.
        here.setLatitude(40.5);
        here.setLongitude(-75.25);
        LocationManager local = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Every provider gets the same fix, so the test doesn't depend on which provider Main
        // asks.
        for (String provider : local.getAllProviders()) {
            shadowOf(local).setLastKnownLocation(provider, here);
        }
        Main main = Phone.launch(null);
        tap(main, "LocalTap");
        String page = nextWeb(main).getDataString();
        // startsWith leaves room for further query parameters after the coordinates.
        assertTrue(page, page.startsWith("http://cylara.mobi/localtap/index.php?lat=40.5&long=-75.25"));
    }

    @Test
    public void optionsMenuOpensItsPagesAndBackLeavesASubGrid() {
        Main main = Phone.launch(null);
        // RoboMenu lets the test run the menu callbacks without showing a menu; items are looked
        // up by ids 1 to 4.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        // On the root grid item 4 is hidden, while items 1 to 3 open their pages or Preferences.
        assertFalse(menu.findItem(4).isVisible());
        main.onOptionsItemSelected(menu.findItem(1));
        assertEquals("http://cylara.mobi/feedback/", nextWeb(main).getDataString());
        main.onOptionsItemSelected(menu.findItem(3));
        assertEquals("http://cylara.mobi/faq/", nextWeb(main).getDataString());
        main.onOptionsItemSelected(menu.findItem(2));
        assertEquals(Preferences.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main, "Golf");
        assertEquals(Arrays.asList("PGA", "LPGA", "Champions", "Nationwide", "Europe", "Canada"), Phone.titles(grid(main)));
        main.onPrepareOptionsMenu(menu);
        // In a sub-grid the menu flips: only item 4 shows, and selecting it returns to the eleven
        // root leagues.
        assertFalse(menu.findItem(1).isVisible() || menu.findItem(2).isVisible() || menu.findItem(3).isVisible());
        assertTrue(menu.findItem(4).isVisible());
        main.onOptionsItemSelected(menu.findItem(4));
        Phone.settle();
        assertEquals(11, Phone.titles(grid(main)).size());

        // Back from a sub-grid league's page: the main grid's menu, and the back key leaves.
        tap(main, "Golf");
        tap(main, "PGA");
        nextWeb(main);
        // returnToMain pauses, stops, restarts, starts and resumes Main, then settles, as when the
        // opened page is left.
        Phone.returnToMain();
        assertEquals(11, Phone.titles(grid(main)).size());
        main.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(1).isVisible() && menu.findItem(2).isVisible() && menu.findItem(3).isVisible());
        assertFalse(menu.findItem(4).isVisible());
        // The back key is sent as a full press, down then up; at the root grid it finishes Main.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
