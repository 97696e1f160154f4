/*
 * Tests the Web activity by opening it as Main does, with a page URL as data and a section tag as
 * type. It then calls the activity's WebViewClient callbacks and menu methods directly, in place
 * of real page loads and taps. The checks cover the progress bar and header label, menu items
 * leading to Main, Preferences, a reload or the parent page, back-key handling around redirect
 * pages, outside links opened by ACTION_VIEW, and hiding the ad on some hosts.
 */
package mobi.cylara.android.cylara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /** Opens Web as Main does, with the page as data and its tag as type. */
    private static Web open(String page, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web.class);
        intent.setDataAndType(Uri.parse(page), tag);
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        // Draining the main looper lets work posted during setup run before the test looks at the
        // first load.
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    private static WebView webView(Web web) {
        return (WebView) web.findViewById(R.id.webview);
    }

    /**
     * The client the activity installed; tests call its callbacks in place of page events.
     */
    private static WebViewClient engine(Web web) {
        return shadowOf(webView(web)).getWebViewClient();
    }

    private static void pressBack(Web web) {
        // Both down and up are sent, so back handling runs whichever event it reacts to.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static RoboMenu menu(Web web) {
        // Creating then preparing the menu, as the framework does before showing it, lets prepare
        // set each item's title and visibility for the current page.
        RoboMenu menu = new RoboMenu(web);
        web.onCreateOptionsMenu(menu);
        web.onPrepareOptionsMenu(menu);
        return menu;
    }

    @Test
    public void pageLoadsAndShowsItsSectionLabel() {
        Web web = open("http://cylara.mobi/nfl/", "nfl");
        assertEquals("http://cylara.mobi/nfl/", shadowOf(webView(web)).getLastLoadedUrl());
        TextView header = (TextView) web.findViewById(R.id.web_header);
        View progress = web.findViewById(R.id.progress1);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // A page start and finish hide the progress view and show the header, labelled NFL for the
        // nfl tag.
        engine(web).onPageStarted(webView(web), "http://cylara.mobi/nfl/", null);
        engine(web).onPageFinished(webView(web), "http://cylara.mobi/nfl/");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("NFL", header.getText().toString());

        // A finish on another host relabels the header as an advertisement.
        engine(web).onPageFinished(webView(web), "http://ads.example.net/offer");
        assertEquals("Sponsor Advertisement:", header.getText().toString());

        web.findViewById(R.id.web_header_logo).performClick();
        assertEquals(Main.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensTheAppSettingsAndTheParentPage() {
        Web web = open("http://cylara.mobi/nfl/", "nfl");
        RoboMenu menu = menu(web);
        // On a section's root page item 3 is hidden; items 1, 2 and 4 open Main, open Preferences
        // and reload once.
        assertFalse(menu.findItem(3).isVisible());
        web.onOptionsItemSelected(menu.findItem(1));
        assertEquals(Main.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.onOptionsItemSelected(menu.findItem(2));
        assertEquals(Preferences.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.onOptionsItemSelected(menu.findItem(4));
        assertEquals(1, shadowOf(webView(web)).getReloadInvocations());

        web = open("http://cylara.mobi/nfl/game/5001/", "nfl");
        menu = menu(web);
        assertEquals("NFL", menu.findItem(3).getTitle().toString());
        web.onOptionsItemSelected(menu.findItem(3));
        Intent section = shadowOf(web).getNextStartedActivity();
        assertEquals(Web.class.getName(), section.getComponent().getClassName());
        assertEquals("http://cylara.mobi/nfl/", section.getDataString());

        web = open("http://cylara.mobi/cfl/", "cfl");
        menu = menu(web);
        // For cfl, item 3 reads Football and opens Main, whose launched grid then lists only NCAA
        // and CFL.
        assertEquals("Football", menu.findItem(3).getTitle().toString());
        web.onOptionsItemSelected(menu.findItem(3));
        Intent sport = shadowOf(web).getNextStartedActivity();
        assertEquals(Main.class.getName(), sport.getComponent().getClassName());
        Main main = Phone.launch(sport);
        assertEquals(Arrays.asList("NCAA", "CFL"), Phone.titles((GridView) main.findViewById(R.id.menu_grid)));
    }

    @Test
    public void backKeySkipsRedirectsAndOutsideLinksGoToAViewer() {
        Web web = open("http://cylara.mobi/nfl/", "nfl");
        ShadowWebView shadow = shadowOf(webView(web));
        shadow.pushEntryToHistory("http://cylara.mobi/nfl/");
        shadow.pushEntryToHistory("http://cylara.mobi/nfl/game/5001/");
        // With an ordinary page behind the current one, back calls goBack once and the activity
        // stays open.
        pressBack(web);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());

        shadow.pushEntryToHistory("http://cylara.mobi/redirect.php?to=nba");
        shadow.pushEntryToHistory("http://cylara.mobi/nba/");
        // With a redirect.php entry behind, back makes no further goBack call and finishes the
        // activity.
        pressBack(web);
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(web.isFinishing());

        web = open("http://cylara.mobi/nfl/", "nfl");
        View ad = web.findViewById(R.id.ad);
        // A cylara.mobi link stays in the WebView and starts nothing; a link to another host
        // starts ACTION_VIEW with that URL.
        assertFalse(engine(web).shouldOverrideUrlLoading(webView(web), "http://cylara.mobi/nba/"));
        assertNull(shadowOf(web).getNextStartedActivity());
        engine(web).shouldOverrideUrlLoading(webView(web), "http://www.example.com/tickets");
        Intent viewer = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("http://www.example.com/tickets", viewer.getDataString());

        engine(web).onPageStarted(webView(web), "http://www.thescore.com/nfl/", null);
        // A thescore.com page hides the ad from start through finish; the next cylara.mobi load
        // shows it again.
        assertEquals(View.GONE, ad.getVisibility());
        engine(web).onPageFinished(webView(web), "http://www.thescore.com/nfl/");
        assertEquals(View.GONE, ad.getVisibility());
        engine(web).onPageStarted(webView(web), "http://cylara.mobi/nfl/", null);
        engine(web).onPageFinished(webView(web), "http://cylara.mobi/nfl/");
        assertEquals(View.VISIBLE, ad.getVisibility());
    }
}
