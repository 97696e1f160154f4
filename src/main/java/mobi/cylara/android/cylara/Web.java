package mobi.cylara.android.cylara;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class Web extends Activity implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        View.OnTouchListener {
    private static final int MENU_CYLARA = Menu.FIRST;
    private static final int MENU_SETTINGS = Menu.FIRST + 1;
    private static final int MENU_BACK = Menu.FIRST + 2;
    private static final int MENU_REFRESH = Menu.FIRST + 3;
    public static final String SET_FAVORITE_TEAMS = "Set_Favorite_Teams";
    private static final int STATE_GET_AD = 1000;
    private static final int STATE_REFRESH_AD = 1001;
    // loader thread lock object
    public static final Object mLock = new Object();
    // progressbar
    private ProgressBar mProgressBar;
    // text over progress bar
    private TextView mTextView;
    // app logo
    private ImageView mIconView;
    // ads (Admob AdMob)
    private AdView mAd;
    // webview for displaying html data
    private WebView mWebView;
    // last url load
    private String mLastUrl;
    // menu item hash map (key->label, value->section)
    private HashMap<String, String> mMenuHash = new HashMap<String, String>();
    // get ad async task variable
    private AsyncTask<Void, Void, HashMap<String, String>> mGetAdTask;

    /**
     * Receives the state messages sent by the ad loader task in the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case STATE_GET_AD:
                break;
            }
        }
    };

    /**
     * Called when activity is first created, and if onSaveInstanceState is called
     * with a null argument. Used for one time instantiations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web);
        mLastUrl = getPath();
        putMenuLinks(mLastUrl);

        setupViews();
    }

    /**
     * Called when activity is first created, and if onSaveInstsanceState is called
     * with a non-null Bundle argument. Used to re-initialize arbitrary previous
     * states.
     */
    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Called when the activity is about to become visible.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Flurry initialize analytics
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    /**
     * Called when activity is ready to interact with the user.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Timers are WebView-wide across the process. They are paused in onPause and must be
        // resumed here, or JavaScript stays frozen when returning.
        mWebView.resumeTimers();
    }

    /**
     * Called when activity is ready to be destroyed. Used to save current state.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Called when activity is part of the background.
     * 
     * Note: Always follows onResume().
     */
    @Override
    protected void onPause() {
        super.onPause();

        mWebView.pauseTimers();
    }

    /**
     * Called after onStop() when the current activity is being re-displayed to the
     * user (the user has navigated back to it).
     * 
     * Note: Always follows onStop().
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Called when the activity is no longer visible to the user.
     * 
     * Note: Always follows onPause().
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Flurry end session
        FlurryAgent.onEndSession(this);
    }

    /**
     * Called to do final clean-up before activity is destroyed.
     * 
     * Note: Do not count absolutely on this method being called. In some
     * situations, if low on memory the system will simply kill the application's
     * process.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passing true clears the disk cache as well as memory, so cached pages do not outlive the
        // activity. destroy() must come last; the view cannot be used after it.
        mWebView.clearCache(true);
        mWebView.destroy();
    }

    /**
     * Called when configuration changes occur during execution.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Callback method for a click event on a view. Called when the user clicks a view.
     */
    public void onClick(final View v) {
    }

    /**
     * Callback method for a touch event on a view. Called when the user touches a
     * view.
     */
    public boolean onTouch(final View v, final MotionEvent event) {
        final int eventAction = event.getAction();
        boolean rc = false;

        switch (eventAction) {
        case MotionEvent.ACTION_DOWN:
            break;

        case MotionEvent.ACTION_MOVE:
            break;

        case MotionEvent.ACTION_UP:
            break;
        }

        return rc;
    }

    /**
     * Called when keys are pressed. Callback method for a key down event. Called when
     * the user presses a key.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            WebBackForwardList bfl = mWebView.copyBackForwardList();
            final int index = bfl.getCurrentIndex();
            // Only reached when canGoBack() is true, so the current index is at least 1 and index
            // - 1 is a valid history entry.
            final String page = bfl.getItemAtIndex(index - 1).getUrl();

            // Back is consumed here only when the previous page is not a redirect; otherwise the
            // key falls through to the default handler, which finishes the activity instead of
            // bouncing back into the redirect.
            if (page.contains("redirect") == false) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Setup all the views for the UI
     */
    private void setupViews() {
        mProgressBar = (ProgressBar) findViewById(R.id.progress1);
        mTextView = (TextView) findViewById(R.id.web_header);
        mIconView = (ImageView) findViewById(R.id.web_header_logo);
        mWebView = (WebView) findViewById(R.id.webview);
        mAd = (AdView) findViewById(R.id.ad);

        // Show the progress bar
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.VISIBLE);

        // Hide the text (show when it loaded)
        mTextView.setVisibility(View.GONE);
        mTextView.setText(getPageLabel(mLastUrl));

        // Go back to the main list when cylara icon is selected
        mIconView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // The progress bar is shown before Main starts, so this screen shows loading while
                // it is covered.
                enableProgressBar();
                Intent iconIntent = new Intent(getApplicationContext(), Main.class);
                startActivity(iconIntent);
            }
        });

        // Must add onGlobalLayout listener so the correct width/height can
        // be read.
        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mWebView.setOnClickListener(this);
        mWebView.setOnTouchListener(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.setWebViewClient(new Callback());
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.LOW);
    }

    /**
     * Registers a callback to be invoked when the global layout state or the
     * visibility of views within the view tree changes.
     */
    public void onGlobalLayout() {
        // Make sure the width and height has been fixed
        ViewTreeObserver vto = mWebView.getViewTreeObserver();
        // The listener is removed on its first call so the page loads once, after the WebView has
        // a real width and height; leaving it attached would reload on every layout pass.
        vto.removeGlobalOnLayoutListener(this);

        // Load the web page into the view.
        loadWebPage();
    }

    /**
     * Loads the requested web page.
     */
    private void loadWebPage() {
        // Check to see if activity has been started before
        Object data = getLastNonConfigurationInstance();

        // A non-null value means the activity was recreated with retained state, so no load is
        // started here.
        if (data == null) {

            // keep track of where we are
            mWebView.loadUrl(mLastUrl);

        }
    }

    /**
     * Gets the path associated with the tab that was pushed.
     * 
     * @return the path
     */
    public String getPath() {
        String path = null;

        // Get the new intent
        Intent intent = getIntent();

        // Get the data (path) from the intent
        if (intent != null) {

            // Get the data
            path = intent.getData().toString();
        }

        return path;
    }

    /**
     * Disable progress dialog.
     */
    private void disableProgressBar() {
        mProgressBar.setIndeterminate(false);
        mProgressBar.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText(getPageLabel(mLastUrl));
    }

    /**
     * Enable progress dialog
     */
    private void enableProgressBar() {
        mProgressBar.setIndeterminate(true);
        mTextView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Initialize the contents of the Activity's options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        final int groupId = 0;
        // Learn what page we are on
        final String section = getPageSection(mLastUrl);
        final String leaf = getPageLeaf(mLastUrl);
        final String label = getLeafLabel(section);
        String mainLabel = getParent(section);

        // Adding CylaRa Menu Item
        Intent intentmain = new Intent(getApplication(), Main.class);
        MenuItem menuItem = menu.add(groupId, MENU_CYLARA, MENU_CYLARA, "CylaRa");
        menuItem.setIcon(R.drawable.cylara);
        menuItem.setIntent(intentmain);

        // Adding Preferences Menu Item
        Intent intentprefs = new Intent(getApplication(), Preferences.class);
        menuItem = menu.add(groupId, MENU_SETTINGS, MENU_SETTINGS, "Settings");
        menuItem.setIcon(R.drawable.ic_menu_preferences);
        menuItem.setIntent(intentprefs);

        // Adding Back Menu Item
        menuItem = menu.add(groupId, MENU_BACK, MENU_BACK, "Back");
        menuItem.setIcon(R.drawable.ic_menu_back);

        // A leaf page's Back item opens its section page in a new Web, built from the section as
        // in onPrepareOptionsMenu.
        if (leaf != null) {
            if (label != null) {
                menuItem.setTitle(label);
                menuItem.setVisible(true);

                // Navigating to parent page instead
                Uri PATH = Uri.parse("http://" + getString(R.string.domain) + "/" + section.toLowerCase() + "/");
                Intent intent = new Intent(getApplication(), Web.class);
                intent.setDataAndType(PATH, label);
                menuItem.setIntent(intent);

            }
        } else if (mainLabel != null) {
            menuItem.setTitle(mainLabel);
            menuItem.setVisible(true);

            // Navigating to main page instead
            Intent intent = new Intent(getApplication(), Main.class);
            intent.setType(mainLabel);
            menuItem.setIntent(intent);
        } else {
            // With no leaf and no parent there is nowhere to go back to, so the item is hidden.
            menuItem.setVisible(false);
        }

        // Refresh Menu Item
        menuItem = menu.add(groupId, MENU_REFRESH, MENU_REFRESH, "Refresh");
        menuItem.setIcon(R.drawable.ic_menu_refresh);

        return true;
    }

    /**
     * Handle options menu activity. Call the appropriate activity per user selection.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean rc = true;

        switch (item.getItemId()) {
        // CylaRa
        case MENU_CYLARA:
            enableProgressBar();
            startActivity(item.getIntent());
            break;

        case MENU_SETTINGS:
            enableProgressBar();
            startActivity(item.getIntent());
            break;

        case MENU_BACK:
            // The Back item can be visible with no intent, for example before the menu is
            // prepared, so it is started only when one is set.
            if (item.getIntent() != null) {
                enableProgressBar();
                startActivity(item.getIntent());
            }
            break;

        case MENU_REFRESH:
            // Reload repeats the current page in place and leaves the progress bar to
            // onPageStarted.
            mWebView.reload();
            break;

        default:
            rc = false;
            break;
        }
        return rc;
    }

    /**
     * Prepare the Screen's standard options menu to be displayed. This is called right
     * before the menu is shown, every time it is shown. You can use this method to
     * efficiently enable/disable items or otherwise dynamically modify the contents.
     */
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Learn what page we are on
        final String section = getPageSection(mLastUrl);
        final String leaf = getPageLeaf(mLastUrl);

        final String label = getLeafLabel(section);
        String mainLabel = getParent(section);

        // Runs each time the menu opens, so the Back target follows mLastUrl after in-page
        // navigation. When there is no parent, the item keeps the state it had before.
        MenuItem menuItem = menu.findItem(MENU_BACK);
        if (mainLabel != null) {
            if (leaf == null) {
                // For these top-level sports, Back on a section page returns to Main under the
                // parent label instead of reopening the section.
                if (mainLabel.toLowerCase().equals("football") == false &&
                        mainLabel.toLowerCase().equals("ncaa") == false &&
                        mainLabel.toLowerCase().equals("auto") == false &&
                        mainLabel.toLowerCase().equals("futbol") == false &&
                        mainLabel.toLowerCase().equals("golf") == false &&
                        mainLabel.toLowerCase().equals("tennis") == false) {
                    if (label != null) {
                        menuItem.setTitle(label);
                        menuItem.setVisible(true);

                        if (section != null) {
                            Uri PATH = Uri.parse("http://" + getString(R.string.domain) + "/" + section.toLowerCase() +
                                    "/");
                            Intent intent = new Intent(getApplication(), Web.class);
                            intent.setDataAndType(PATH, label);
                            menuItem.setIntent(intent);
                        } else {
                            menuItem.setVisible(false);
                        }
                    } else {
                        menuItem.setVisible(false);
                    }
                } else {
                    menuItem.setTitle(mainLabel);
                    menuItem.setVisible(true);

                    // Navigating to main page instead
                    Intent intent = new Intent(getApplication(), Main.class);
                    intent.setType(mainLabel);
                    menuItem.setIntent(intent);
                }
            } else if (label != null) {
                menuItem.setTitle(label);
                menuItem.setVisible(true);

                if (section != null) {
                    Uri PATH = Uri.parse("http://" + getString(R.string.domain) + "/" + section.toLowerCase() + "/");
                    Intent intent = new Intent(getApplication(), Web.class);
                    intent.setDataAndType(PATH, label);
                    menuItem.setIntent(intent);
                } else {
                    menuItem.setVisible(false);
                }
            } else {
                menuItem.setVisible(false);
            }
        }

        menu.findItem(MENU_REFRESH).setTitle("Refresh");

        return true;
    }

    /**
     * Displays a quick shot message (toast) to the user with the specified text.
     * 
     * @param text
     *            the text to display
     */
    public void displayToastMessage(final String text) {
        Toast.makeText(Web.this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Get the parent page of a section from the Data.mSubPageHash.
     */
    private String getParent(final String section) {
        return ((section == null ? null : Data.mSubPageHash.get(section.toLowerCase())));
    }

    /**
     * Get a sub page from the URL.
     */
    private String getPageSection(final String url) {
        String page = null;

        if (url.contains("/")) {
            String[] children = url.split("/");
            int length = children.length;

            if (length > 3) {

                // sub page
                page = children[3];
            }
        }
        return page;
    }

    /**
     * Get a sub page from the URL.
     */
    private String getPageLeaf(final String url) {
        String page = null;

        if (url.contains("/")) {
            String[] children = url.split("/");
            int length = children.length;

            if (length > 4) {

                // leaf (sub-sub)page
                page = children[length - 2];
            }

        }
        // Need to make sure leaf is really a leaf page
        if (page != null && page.equals("localtap")) {
            page = null;
        }

        return page;
    }

    /**
     * Get the domain from the URL.
     */
    private String getDomain(final String url) {
        String page = "";

        if (url.contains("/")) {
            String[] children = url.split("/");
            // Assumes a scheme-prefixed URL; a string with fewer than two slashes makes
            // children[2] throw.
            page = children[2];
        }

        return page;
    }

    /**
     * Check to see if the URL is from another domain. isExternal
     * 
     * @param url
     *            the url to check
     * @return true if the url is external; otherwise, false.
     */
    private boolean isExternal(final String url) {
        // Plain substring checks, so any URL that merely contains one of these names anywhere is
        // treated as internal.
        return url.contains("cylara.mobi") == false && url.contains("thescore.com") == false &&
                url.contains("scoremobile.com") == false;
    }

    /**
     * Set on redirect page: to show the ad or not show the ad.
     * 
     * @param url
     *            the url to check
     * @return true if the ad is to be shown; otherwise, false.
     */
    private boolean showAd(final String url) {
        // Ads are hidden on the partner score pages and shown everywhere else, including external
        // sites.
        return url.contains("thescore.com") == false && url.contains("scoremobile.com") == false;
    }

    /**
     * Get the label of a page from the Data.mLinkNamesHash using the leaf. Create a
     * label for the web page.
     */
    private String getLeafLabel(final String leaf) {
        return Data.mLinkNamesHash.get(leaf);
    }

    /**
     * Get the link of a page from the Data.mLinksHash using its label.
     */
    private String getLabelLink(final String link) {
        return Data.mLinksHash.get(link);
    }

    /**
     * Get the label of a page from the Data.mLinkNamesHash using the leaf. Create a
     * label for the web page.
     */
    public String getPageLabel(final String url) {
        String result = null;

        if (isExternal(url)) {
            result = "Sponsor Advertisement:";
        } else {
            // Get the sub page link from the url
            String page = getPageSection(url);
            // Returns null when the URL has no section or the section is not in the table, and the
            // header then shows no text.
            result = Data.mLinkNamesHash.get(page);
        }
        return result;
    }

    /**
     * Put title and menu path in hash
     */
    public void putMenuLinks(final String url) {
        // Learn where we are (level[0]) and where we were (level[1])
        final String section = getPageSection(url);
        String leaf = getPageLeaf(url);
        final String sublabel = getLeafLabel(section);
        String mainlabel = getParent(section);

        // The menu map holds at most one entry, the current section, and is left unchanged when
        // the section has no label.
        if (sublabel != null && !sublabel.equals("")) {

            mMenuHash.clear();
            mMenuHash.put(sublabel, section);
        }
    }

    // ///////////////////// WEB CLIENT //////////////////////////////////////
    private class Callback extends WebViewClient {
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

            // Links outside the app domain and the partner hosts are also handed to an external
            // viewer. The method still returns false, so the WebView loads them too.
            if (url.startsWith("http://" + getString(R.string.domain)) == false &&
                    url.startsWith("http://www.thescore.com") == false &&
                    url.startsWith("http://development.thescore.com") == false) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // Do nothing
                }
            }

            return (false);
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap bmp) {
            // The favicon bitmap is not passed on to the base class.
            super.onPageStarted(view, url, null);

            enableProgressBar();

            // hide when visiting external sites
            if (showAd(url) == false) {
                mAd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadResource(final WebView view, final String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);

            // The last URL tracks the page actually finished, after redirects, so the menus and
            // header follow the real page, not the launch URL.
            mLastUrl = url;

            disableProgressBar();
            putMenuLinks(mLastUrl);

            if (showAd(url)) {
                mAd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Get the ad information in the background to get ad data. GetAdTask
     */
    public void getAd() {

        // Each call replaces the stored task reference; it is cleared again in onPostExecute.
        mGetAdTask = new GetAdTask().execute();
    }

    /**
     * Class used to run async task to get the ad data in the background
     */
    private class GetAdTask extends AsyncTask<Void, Void, HashMap<String, String>> {

        @Override
        protected void onPreExecute() {
            mHandler.sendEmptyMessage(STATE_GET_AD);
        }

        @Override
        protected HashMap<String, String> doInBackground(final Void... voids) {
            HashMap<String, String> adData = new HashMap<String, String>();

            // Array lock used to lock thread when updating ad
            synchronized (mLock) {
            }

            return adData;
        }

        @Override
        protected void onPostExecute(final HashMap<String, String> adData) {
            for (Map.Entry<String, String> entry : adData.entrySet()) {
            }

            // The same message is sent before and after the load, and handleMessage does nothing
            // with it.
            mHandler.sendEmptyMessage(STATE_GET_AD);

            // All done, cleanup
            mGetAdTask = null;
        }
    }

}
