/*
 * Shows a grid of league tiles with live-game count badges, a tappable header image and a
 * location-tagged tile, and routes taps either to a sub-grid or to a web page on the configured
 * domain. onCreate fills the shared visible-league list and builds the views, onStart gets the
 * system services and, when connected, starts GetGameTask and GetHeaderTask, and onResume attaches
 * the adapter and starts location updates. GetGameTask writes counts into mLeagues, redraws the
 * badges and then, through mHandler, triggers the location lookup that retags the local tile.
 * GetHeaderTask records the header link and date in shared preferences and, when they changed,
 * starts GetHeaderImageTask to download and cache the image. All three tasks hold the static mLock
 * while doing network work.
 */
package mobi.cylara.android.cylara;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Registered as a LocationListener for network-provider updates between onResume and onPause; the
 * layout-listener callback is empty.
 */
public class Main extends Activity implements ViewTreeObserver.OnGlobalLayoutListener, LocationListener {
	/**
	 * Both services are assigned only in onStart; until then they are null, which makes
	 * checkNetwork return false and startListening do nothing.
	 */
	public LocationManager mLocal;
	public ConnectivityManager mConnect;
	private View mMainPanel, mSubPanel, mCrumbsPanel;
	private View mBackButton;
	private GridView mGrid;
	private GridView mSubGrid;
	private TextView mDebugText;
	private ProgressBar mProgressBar;
	/**
	 * The header and game task fields hold a running task and are reset to null in each task's
	 * onPostExecute.
	 */
	private AsyncTask<Void, Void, Location> mLocationTask;
	private AsyncTask<Void, Void, String[]> mGetHeaderTask;
	private AsyncTask<Void, Void, HashMap<String, String>> mGetGameTask;
	/**
	 * Static, so it is shared by every instance; the background bodies of the three tasks
	 * synchronize on it, so no two of them do network work at the same time.
	 */
	public static final Object mLock = new Object();
	/**
	 * Either "main" or the lowercased MIME type of the launching intent; setGrid uses it to choose
	 * between the root grid and a sub-grid.
	 */
	public String mMenuType;
	/**
	 * Query fragment such as "lat=1.5&long=2.5", appended to the local tile's tag by
	 * updateWithNewLocation.
	 */
	public String mLatLongString;

	/**
	 * Of these message codes, mHandler reacts only to STATE_GET_GAMES_DONE and
	 * STATE_GET_GAME_COUNTS; the others are sent but fall through its switch.
	 */
	private static final int STATE_GET_GAMES_IN_PROGRESS = 2000;
	private static final int STATE_GET_GAMES_DONE = 2001;
	private static final int STATE_GET_HEADER_IN_PROGRESS = 2002;
	private static final int STATE_GET_HEADER_DONE = 2003;
	private static final int STATE_GET_GAME_COUNTS = 2004;
	/**
	 * Request code for the Web activity; onActivityResult matches on it to hide the progress bar.
	 */
	private static final int WEBVIEW_LOADED = 11;	
	private static final long THREE_MINUTES = 180000;

	private static final int MENU_FEEDBACK = Menu.FIRST;
	private static final int MENU_SETTINGS = Menu.FIRST + 1;
	private static final int MENU_FAQ = Menu.FIRST + 2;
	private static final int MENU_BACK = Menu.FIRST + 3;

	public HashMap<String, String> mGamesHash = new HashMap<String, String>();
	/**
	 * Backing list of the current sub-grid adapter, rebuilt by setSubMenuGrid and walked by
	 * redrawGameCounts for badges.
	 */
	private ArrayList<League> mSubLeagues = new ArrayList<League>();
	/**
	 * Every league from LeagueManager, reloaded in each onStart; GetGameTask stores the fetched
	 * counts on these objects.
	 */
	private ArrayList<League> mLeagues = new ArrayList<League>();

	private ImageView mEventImage;
	public boolean mHasNetwork = false;
	public boolean mHasLocation = false;
	public boolean mIsSubMenu = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setupLeagues();
		Intent intent = getIntent();
		String intentType = intent.getType();
		// A launch without a type shows the root grid; any other type is lowercased and used as a
		// sub-grid root name.
		if (intentType == null) {
			mMenuType = "main";
		} else {
			mMenuType = intentType.toLowerCase();
		}
		setupViews(mMenuType);
		// Asks ScheduleService, addressed by action and restricted to this package, to refresh the
		// schedule.
		refreshSchedule();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopListening();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Starts the analytics session that onStop ends.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		mLocal = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		mConnect = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		ContentResolver cr = this.getContentResolver();
		// Replaced with a fresh list on each start, so the counts GetGameTask sets are never kept
		// past the next onStart.
		mLeagues = (ArrayList<League>) LeagueManager.getAllLeagues(cr);
		if (checkNetwork()) {
			this.getGameCounts();
			this.getEventHeader();
		} else {
			displayToastMessage("no network connection");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides the progress bar that a click or menu action turned on before launching another
		// activity, and rebuilds the visible leagues and the grid on each return.
		startListening();
		disableProgressBar();
		setupLeagues();
		setGrid();
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The badge redraw is queued on mHandler instead of called directly, so it runs after this
	 * callback; badge buttons the grid has not built yet are skipped by redrawGameCounts' null
	 * check.
	 */
	private void setGrid() {
		if (this.mMenuType.equals("main")) {
			mGrid.setAdapter(new IconAdapter(this, App.VisibleLeagues));
			mIsSubMenu = false;
		} else {
			this.setSubMenuGrid(mMenuType);
		}
		mHandler.sendEmptyMessage(STATE_GET_GAME_COUNTS);
	}

	private void setupViews(String league) {
		mProgressBar = (ProgressBar) this.findViewById(R.id.progress0);
		this.disableProgressBar();

		mGrid = (GridView) this.findViewById(R.id.menu_grid);
	
		// The grid itself is not focusable; each tile is made focusable in IconListView.
		mGrid.setFocusable(false);

		mEventImage = (ImageView) this.findViewById(R.id.event_header);
		mEventImage.setImageDrawable(getHeaderImage());
		mEventImage.setOnClickListener(mClickListener);
		// The tag is the path segment of the stored header link, which mClickListener passes to
		// handleClick when the header is tapped.
		mEventImage.setTag(getHeaderTag());

		mDebugText = (TextView) this.findViewById(R.id.debug);
		mDebugText.setVisibility(View.GONE);
	}

	private void disableProgressBar() {
		mProgressBar.setIndeterminate(false);
		mProgressBar.setVisibility(View.INVISIBLE);
	}

	private void enableProgressBar() {
		mProgressBar.setIndeterminate(true);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onGlobalLayout() {
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		int groupId = 0;
			Intent intentfeedback = new Intent(getApplication(), Web.class);
			Uri feedbacklinkpath = Uri.parse("http://"
					+ this.getString(R.string.domain) + "/feedback/");
			intentfeedback.setDataAndType(feedbacklinkpath, "Feedback");
			MenuItem menuItem = menu.add(groupId, MENU_FEEDBACK, 1, "Feedback");
			menuItem.setVisible(true);
			menuItem.setIcon(R.drawable.ic_menu_send);
			menuItem.setIntent(intentfeedback);
			
			Intent intentprefs = new Intent(getApplication(), Preferences.class);
			menuItem = menu.add(groupId, MENU_SETTINGS, 2, "Settings");
			menuItem.setVisible(true);
			menuItem.setIcon(R.drawable.ic_menu_preferences);
			menuItem.setIntent(intentprefs);
			
			Intent intentfaq = new Intent(getApplication(), Web.class);
			Uri faqlinkpath = Uri.parse("http://"
					+ this.getString(R.string.domain) + "/faq/");
			intentfaq.setDataAndType(faqlinkpath, "FAQ");
			menuItem = menu.add(groupId, MENU_FAQ, 3, "FAQ");
			menuItem.setVisible(true);
			menuItem.setIcon(R.drawable.ic_menu_help);
			menuItem.setIntent(intentfaq);
			
			Intent intentmain = new Intent(this.getApplication(), Main.class);
			menuItem = menu.add(groupId, MENU_BACK, 1, "Back");
			menuItem.setVisible(false);
			menuItem.setIcon(R.drawable.ic_menu_back);
			menuItem.setIntent(intentmain);

		return true;
	}

	/**
	 * Called before each display of the menu: inside a sub-grid only Back is visible, otherwise
	 * the other three are.
	 */
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		if (mIsSubMenu) {
			MenuItem menuItem = menu.findItem(MENU_FEEDBACK);
			menuItem.setVisible(false);
			menuItem = menu.findItem(MENU_SETTINGS);
			menuItem.setVisible(false);
			menuItem = menu.findItem(MENU_FAQ);
			menuItem.setVisible(false);
			menuItem = menu.findItem(MENU_BACK);
			menuItem.setVisible(true);
		} else {
			MenuItem menuItem = menu.findItem(MENU_FEEDBACK);
			menuItem.setVisible(true);
			menuItem = menu.findItem(MENU_SETTINGS);
			menuItem.setVisible(true);
			menuItem = menu.findItem(MENU_FAQ);
			menuItem.setVisible(true);
			menuItem = menu.findItem(MENU_BACK);
			menuItem.setVisible(false);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {

			case MENU_FEEDBACK:
				// The progress bar stays on while the next activity opens; onResume or
				// onActivityResult turns it off again.
				this.enableProgressBar();
				startActivity(item.getIntent());
				break;

			case MENU_SETTINGS:
				this.enableProgressBar();
				startActivity(item.getIntent());
				break;

			case MENU_FAQ:
				this.enableProgressBar();
				startActivity(item.getIntent());
				break;

			case MENU_BACK:
				// Back does not start its stored intent; it restores the root grid in place and
				// redraws the badges.
				mGrid.setAdapter(new IconAdapter(this, App.VisibleLeagues));
				mIsSubMenu = false;
				mHandler.sendEmptyMessage(STATE_GET_GAME_COUNTS);
				break;
			default:
				result = false; 
				break;
		}
		return result;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mIsSubMenu) {
				mIsSubMenu = false;
				mGrid.setAdapter(new IconAdapter(this, App.VisibleLeagues));
				this.disableProgressBar();
				mHandler.sendEmptyMessage(STATE_GET_GAME_COUNTS);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void handleClick(String tag) {
		// The tag is lowercased only for the URL; the comparisons below use it as given. An empty
		// header tag gives a URL ending in "//".
		Uri PATH = Uri.parse("http://" + this.getString(R.string.domain) + "/"
				+ tag.toLowerCase() + "/");
		Intent intent = new Intent(getApplication(), Web.class);
		intent.setDataAndType(PATH, tag);
		if (!checkNetwork()) {
			displayToastMessage("no network connection");
		} else if (tag.equals("localtap/index.php?")
				|| tag.equals("LocalTap")) {
			displayToastMessage("unable to determine device location");
			disableProgressBar();
		} else if (tag.equals("Settings")) {
			Intent intentprefs = new Intent(getApplication(), Preferences.class);
			startActivity(intentprefs);
		} else if (tag.equals("football")) {
			setSubMenuGrid(tag);
		} else if (tag.equals("ncaa")) {
			setSubMenuGrid(tag);

		} else if (tag.equals("auto")) {
			setSubMenuGrid(tag);

		} else if (tag.equals("futbol")) {
			setSubMenuGrid(tag);

		} else if (tag.equals("golf")) {
			setSubMenuGrid(tag);

		} else if (tag.equals("tennis")) {
			setSubMenuGrid(tag);

		} else if (tag.equals("back")) {

			mIsSubMenu = false;
			mGrid.setAdapter(new IconAdapter(this, App.VisibleLeagues));
			this.disableProgressBar();
			mHandler.sendEmptyMessage(STATE_GET_GAME_COUNTS);
		} else {
			this.startActivityForResult(intent, WEBVIEW_LOADED);
		}
	}

	/**
	 * Only a RESULT_OK from the Web activity hides the bar here; any other return relies on
	 * onResume.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == WEBVIEW_LOADED && resultCode == RESULT_OK) {
			this.disableProgressBar();
		}
	}

	/**
	 * Root leagues are left out of the sub-grid. ncaafootball is also listed under "football" with
	 * the title "NCAA", whatever its own root is, on a copy, so it keeps its own title elsewhere.
	 */
	public void setSubMenuGrid(String tag) {
		// Walks every league in mLeagues and keeps the non-root ones whose root name equals the
		// tag. Example: tag "golf" lists each golf child league with isRoot not 1.
		Iterator<League> sli = mLeagues.iterator();
		League tempLeague;
		mSubLeagues.clear();
		while (sli.hasNext()) {
			tempLeague = sli.next();
			boolean add = false;
			// add is true for root leagues, and a true value keeps the league out of the list
			// below.
			int root = tempLeague.isRoot().intValue();
			if (root == 1) {
				add = true;
			}
			if (tempLeague.getLeagueName().equals("ncaafootball")
					&& tag.equals("football")) {
				// Round-tripping through a Bundle gives a separate League object, so setting the
				// title does not change the entry held in mLeagues.
				tempLeague = League.fromBundle(League.writeToBundle(tempLeague));
				tempLeague.mLeagueTitle = "NCAA";
				mSubLeagues.add(tempLeague);
			}
			if (tempLeague.getRoot().equals(tag) && !add)
				mSubLeagues.add(tempLeague);
		}
		// The adapter holds mSubLeagues itself, not a copy, so the next call's clear() changes
		// what this adapter would show; a new adapter is set each time.
		mGrid.setAdapter(new IconAdapter(this, mSubLeagues));
		this.disableProgressBar();
		mIsSubMenu = true;
		mHandler.sendEmptyMessage(STATE_GET_GAME_COUNTS);
	}

	/**
	 * getItem returns only the position, and getView builds a new tile on every call without
	 * reusing convertView, so badges start hidden on each rebuild until redrawGameCounts runs
	 * again.
	 */
	public class IconAdapter extends BaseAdapter {

		private Context mContext;
		private List<League> inarray;
		

		public IconAdapter(Context c, List<League> leagues) {
			mContext = c;
			inarray = leagues;
		}

		public int getCount() {
			return inarray.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			return new IconListView(mContext, position, inarray);
		}

		private final class IconListView extends LinearLayout {
			
			/**
			 * View ids derive from the league id: the tile uses id, the icon id+100, the title
			 * id+200 and the count badge id+300, which redrawGameCounts looks up. Example: league
			 * 5 gives 105, 205 and 305. These stay distinct only while no two league ids differ by
			 * 100, 200 or 300, since findViewById returns the first match.
			 */
			public IconListView(Context context, Integer position, List<League> inarray) {
				 
					super(context);
				 
					Integer id = inarray.get(position).getLeagueId();
					String tag = inarray.get(position).getLeagueName();
					String title = inarray.get(position).getLeagueTitle();

					setOrientation(LinearLayout.VERTICAL);
					setGravity(Gravity.CENTER_HORIZONTAL);
					setClickable(true);
					setFocusable(true);
					setOnClickListener(mClickListener);
					// The league name is the tag mClickListener passes to handleClick when the
					// tile is tapped.
					setTag(tag);
					setId(id);
					setBackgroundDrawable(getResources().getDrawable(R.drawable.application_background));
					RelativeLayout.LayoutParams relparams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.FILL_PARENT);
					RelativeLayout rl = new RelativeLayout(context);

					// The fixed 70-pixel width overrides the FILL_PARENT given to the constructor.
					relparams.width = 70;
					rl.setTag(tag);
					rl.setPadding(3, 3, 3, 6);

					this.addView(rl, relparams);
					RelativeLayout.LayoutParams imageparams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					imageparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					imageparams.addRule(RelativeLayout.CENTER_IN_PARENT);
					imageparams.width = 50;
					imageparams.height = 60;
					ImageView icon = new ImageView(context);

					icon.setImageResource(inarray.get(position).getIconId());
					icon.setTag(tag);

					// Maps the legacy SDK string "1" to "7" to its number and leaves any other
					// value at 8. Example: "4" gives 4 and a padding of 0,8,0,2, while "10" stays
					// 8 and gets 0,0,0,8.
					int sdk_int = 8;
					try {
						String sdk = Build.VERSION.SDK;
						if (sdk.equals("1")) {
							sdk_int = 1;
						} else if (sdk.equals("2")) {
							sdk_int = 2;
						} else if (sdk.equals("3")) {
							sdk_int = 3;
						} else if (sdk.equals("4")) {
							sdk_int = 4;
						} else if (sdk.equals("5")) {
							sdk_int = 5;
						} else if (sdk.equals("6")) {
							sdk_int = 6;
						} else if (sdk.equals("7")) {
							sdk_int = 7;
						}
					} catch (Exception ex) {
						throw new RuntimeException(ex);
					}
					if (sdk_int == 7) {
						icon.setPadding(0, 0, 0, 8);
					} else if (sdk_int >= 8) {
						icon.setPadding(0, 0, 0, 8);
					} else {
						icon.setPadding(0, 8, 0, 2);
					}
					// The icon id must be set before the title's BELOW rule reads icon.getId().
					icon.setId(id+100);
					rl.addView(icon, imageparams);

					RelativeLayout.LayoutParams textparams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					textparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					textparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					textparams.addRule(RelativeLayout.BELOW, icon.getId());

					TextView tv = new TextView(context);
					tv.setText(title);
					tv.setTextSize(10);
					tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
					tv.setGravity(Gravity.CENTER_HORIZONTAL);
					// ColorStateList takes the first matching state set, so the empty set, which
					// matches every state, must come last: focused tiles get black text, all
					// others white.
					int[][] states = new int[][] {
							new int[] { android.R.attr.state_focused },
							new int[] {}, };

					int[] colors = new int[] { Color.BLACK, Color.WHITE };
					ColorStateList csl = new ColorStateList(states, colors);
					tv.setTextColor(csl);
					tv.setId(id+200);
					rl.addView(tv, textparams);

					RelativeLayout.LayoutParams buttonparams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					buttonparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					buttonparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					buttonparams.alignWithParent = true;
					Button countButton = new Button(context);
					countButton.setPadding(0, 0, 0, 0);
					countButton.setTextColor(Color.WHITE);
					countButton.setTextSize(10);
					countButton.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.circle_single));
					// Hidden until redrawGameCounts finds a count above zero for this league.
					countButton.setVisibility(View.INVISIBLE);
					rl.addView(countButton, buttonparams);
					countButton.setId(id+300);
					rl.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
			}
		}

	}

	private String getHeaderTag() {
		SharedPreferences mPrefs = this.getSharedPreferences(
				"mobi.cylara.android.cylara_app_preferences", MODE_PRIVATE);
		String url = mPrefs.getString("thislink", null);
		String leaf = "";
		if (url != null && url.contains("/")) {
			String[] crumbs = url.split("/");
			if (crumbs.length > 3) {
				leaf = crumbs[3];
			}
		}
		return leaf;
	}

	private BitmapDrawable getHeaderImage() {
		SharedPreferences mPrefs = this.getSharedPreferences(
				"mobi.cylara.android.cylara_app_preferences", MODE_PRIVATE);
		// A new header is fetched from the site only off the UI thread, by GetHeaderImageTask; on
		// the UI thread the cached image is shown.
		boolean getnet = mPrefs.getBoolean("getnet", false)
				&& Looper.myLooper() != Looper.getMainLooper();
		// The cached image is a private app file under this name, overwritten whenever a network
		// fetch succeeds.
		String FILE_NAME = "HeaderImage.png";
		String IMAGE_URL = "http://" + this.getString(R.string.domain)
				+ "/mainmenuheader/index.php";
		return ImageOperations(this, IMAGE_URL, FILE_NAME, getnet);
	}

	/**
	 * With getnet false the cached file is tried first, and the network is used only if that file
	 * could not be opened. With getnet true the network is always tried. Only a network fetch
	 * writes the file back, as a PNG. If the file opens but fails to decode, the bitmap stays null
	 * and no network fetch follows; with neither source the result wraps a null bitmap.
	 */
	private BitmapDrawable ImageOperations(Main ctx, String imageUrl,
			String saveFilename, Boolean getnet) {
		boolean gotlocal = false;
		boolean gotnet = false;
		Bitmap bitmap = null;
		if (getnet == false) {
			FileInputStream fis = null;
			try {
				fis = this.openFileInput(saveFilename);
				bitmap = BitmapFactory.decodeStream(fis);
				gotlocal = true;
				fis.close();
			} catch (IOException e) {

			}
		}
		InputStream is = null;
			try {

				if (getnet == true || (getnet == false && (gotlocal == false))) {
					if (this.checkNetwork()) {
						is = (InputStream) this.fetch(imageUrl);
						bitmap = BitmapFactory.decodeStream(is);
						gotnet = true;
					}
				}
			} catch (UnknownHostException e1) {
				e1.printStackTrace();
				gotnet = false;
			} catch (MalformedURLException e) {
				e.printStackTrace();
				gotnet = false;
			} catch (IOException e) {
				gotnet = false;
				e.printStackTrace();
			}
		if (gotnet) {
			FileOutputStream fos = null;
			try {
				fos = this.openFileOutput(saveFilename, MODE_PRIVATE);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// A network attempt can still yield no bitmap, as when fetch returned null; then the
			// cached file is not written.
			if (bitmap != null) {
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.close();
				} catch (NullPointerException e) {
				} catch (IOException e) {
				}
			}
		}

		return new BitmapDrawable(bitmap);
	}

	/**
	 * Errors from getContent are swallowed, so callers get null instead of an exception despite
	 * the throws clause; with no connection it also returns null.
	 */
	public Object fetch(String address) throws MalformedURLException,
			IOException {
		Object content = null;
		URL url = null;
		if (address == null) {
			return null;
		} else {
			try {
				url = new URL(address);
			} catch (MalformedURLException e) {
			}
			if (this.checkNetwork()) {
				try {
					content = url.getContent();
				} catch (IOException e) {
				}
			}
		}
		return content;
	}

	/**
	 * The task is started only when connected; its reference is cleared in onPostExecute.
	 */
	public void getEventHeader() {
		if (this.checkNetwork())
			mGetHeaderTask = new GetHeaderTask().execute();
	}

	public void getGameCounts() {
		if (this.checkNetwork())
			mGetGameTask = new GetGameTask().execute();
	}

	/**
	 * Also refreshes the header from the cache, since getHeaderImage on the UI thread never
	 * fetches. Example: a count of 12 shows "12" on the double circle, 7 on the single one. A
	 * count of zero or null leaves the badge as it was.
	 */
	protected void redrawGameCounts() {
		mEventImage = (ImageView) this.findViewById(R.id.event_header);
		mEventImage.setImageDrawable(getHeaderImage());
		mEventImage.setOnClickListener(mClickListener);
		mEventImage.setTag(getHeaderTag());

		Iterator<League> mli = mLeagues.iterator();
		League tempLeague;
		while (mli.hasNext()) {
			tempLeague = mli.next();
			Integer id = tempLeague.getLeagueId();
			Integer countNum = tempLeague.getCountNum();
			if (countNum != null && countNum.intValue() > 0) {
				Button countButton = (Button) findViewById(id + 300);
				if (countButton != null) {
					countButton.setText(countNum.toString());
					countButton.setVisibility(View.VISIBLE);
					if (countNum > 9)
						countButton.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.circle_double));
					else
						countButton.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.circle_single));
				}
			}
		}
		// Sub-grid entries are the same objects as in mLeagues, except the NCAA copy made by
		// setSubMenuGrid, which GetGameTask never updates.
		Iterator<League> sli = mSubLeagues.iterator();
		while (sli.hasNext()) {
			tempLeague = sli.next();
			Integer id = tempLeague.getLeagueId();
			Integer countNum = tempLeague.getCountNum();
			if (countNum != null && countNum.intValue() > 0) {
				Button countButton = (Button) findViewById(id + 300);
				if (countButton != null) {
					countButton.setText(countNum.toString());
					countButton.setVisibility(View.VISIBLE);
					if (countNum > 9)
						countButton.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.circle_double));
					else
						countButton.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.circle_single));
				}
			}
		}
	}

	/**
	 * Keeps root leagues flagged visible, sorts them by INDEX_ORDER outside the lock, then
	 * replaces the contents of the shared App.VisibleLeagues in place, so root-grid adapters that
	 * hold that list see the new contents.
	 */
	private void setupLeagues() {
		ArrayList<League> visibleLeagues = new ArrayList<League>();
		ContentResolver cr = this.getContentResolver();
		Integer isRoot = 1;
		ArrayList<League> rootLeagues = (ArrayList<League>) LeagueManager.getLeaguesByIsRoot(cr,
				isRoot);
		Iterator<League> ili = rootLeagues.iterator();
		while (ili.hasNext()) {
			League tempLeague = ili.next();
			if (tempLeague != null) {
				Integer isVisible = tempLeague.isVisible();
				if (isVisible.intValue() == 1) {
					visibleLeagues.add(tempLeague);
				}
			}
		}
		synchronized (App.VisibleLeagues) {
			App.VisibleLeagues.clear();
			Collections.sort(visibleLeagues, League.INDEX_ORDER);
			Iterator<League> ogi = visibleLeagues.iterator();
			while (ogi.hasNext()) {
				App.VisibleLeagues.add(ogi.next());
			}
		}
	}

	/**
	 * Created on the UI thread with the activity, so its messages run there. A finished game fetch
	 * leads to getLocation, and a count request to redrawGameCounts.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
				case STATE_GET_GAMES_DONE:
					getLocation();
					break;

				case STATE_GET_GAME_COUNTS:
					redrawGameCounts();
					break;
			}
		}
	};

	/**
	 * Asks for the best coarse provider, including disabled ones, and uses only its last known
	 * fix, which may be null.
	 */
	private void getLocation() {
		Location location = null;
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		String provider = mLocal.getBestProvider(criteria, false);
		if (provider != null) {
			location = mLocal.getLastKnownLocation(provider);
		}
		updateWithNewLocation(location);
	}

	/**
	 * Data.mSportsHash gives the view id of the local tile. Example: a fix at 1.5, 2.5 sets
	 * mLatLongString to "lat=1.5&long=2.5" and the tile's tag to
	 * "localtap/index.php?lat=1.5&long=2.5". With no fix the tag ends at "?", which handleClick
	 * rejects; debug builds substitute fixed coordinates instead. If the tile is not on screen,
	 * only the string and flag change.
	 */
	private void updateWithNewLocation(Location location) {
		Integer index = Data.mSportsHash.get("localtap");
		if (location != null) {
			double lat = location.getLatitude();
			double lng = location.getLongitude();
			mLatLongString = "lat=" + lat + "&long=" + lng;
			mHasLocation = true;

		} else {
			if (App.debug) {
				mLatLongString = "lat=37.3854&long=-122.0533";
				mHasLocation = true;
			} else {
				mLatLongString = "";
				mHasLocation = false;
			}
		}
		if (index != null) {
			View v = this.findViewById(index);
			if (v != null) {
				v.setTag("localtap/index.php?" + mLatLongString);
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
		// A newly enabled provider triggers a fresh read of the last known location.
		getLocation();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * Asks for every network-provider update, with no minimum time or distance. A missing provider
	 * or permission is swallowed, so updates simply do not arrive; onResume runs after onStart, so
	 * mLocal is set by then.
	 */
	public void startListening() {
		if (mLocal != null) {
			try {
				mLocal.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER, 0, 0, this);
			} catch (IllegalArgumentException e) {
			} catch (SecurityException e) {
			}
		}
	}

	/**
	 * Called from onPause, so updates stop while the activity is not in the foreground.
	 */
	private void stopListening() {
		if (mLocal != null) {
			mLocal.removeUpdates(this);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		updateWithNewLocation(location);
	}

	public void displayToastMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	public void refreshSchedule() {
		startService(new Intent(ScheduleService.ACTION_REFRESH_SCHEDULE).setPackage(getPackageName()));
	}

	/**
	 * Shared by the tiles and the header image. The progress bar is turned on before routing, and
	 * the view's tag must not be null.
	 */
	final View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			enableProgressBar();
			handleClick(v.getTag().toString());
		}

	};

	final View.OnLongClickListener mLongClickListener = new View.OnLongClickListener() {
		public boolean onLongClick(View v) {
			return false;
		}
	};

	/**
	 * Returns true for every key, so a view using it handles no other key itself; only center and
	 * enter are routed through handleClick.
	 */
	final View.OnKeyListener mKeyListener = new View.OnKeyListener() {
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				switch (event.getKeyCode()) {
				case KeyEvent.KEYCODE_DPAD_CENTER:
				case KeyEvent.KEYCODE_ENTER:
					if (v.getTag() != null) {
						handleClick(v.getTag().toString());
					}
					return true;
				}
			}
			return true;
		}
	};

	/**
	 * doInBackground reads the first dict of the Info.plist file and returns its first string
	 * element as the link in slot 0 and its first date element in slot 1. Both slots stay "" on
	 * any failure or a non-200 response.
	 */
	private class GetHeaderTask extends AsyncTask<Void, Void, String[]> {

		@Override
		protected void onPreExecute() {
			mHandler.sendEmptyMessage(STATE_GET_HEADER_IN_PROGRESS);
		}

		@Override
		protected String[] doInBackground(Void... params) {
			String[] returnstring = new String[2];
			returnstring[0] = "";
			returnstring[1] = "";
			InputStream in = null;
			synchronized (mLock) {
				String infoFeed = "http://"
						+ getString(R.string.domain)
						+ "/mainmenuheader/Info.plist";
				URL infoUrl;
				try {
					infoUrl = new URL(infoFeed);
					if (infoUrl == null) {
						return returnstring;
					} else {
						try {
							HttpURLConnection urlConn = (HttpURLConnection) infoUrl
									.openConnection();
							int responseCode = urlConn.getResponseCode();
							if (responseCode == HttpURLConnection.HTTP_OK) {
								in = urlConn.getInputStream();
								DocumentBuilderFactory dbf = DocumentBuilderFactory
										.newInstance();
								// keep the downloaded document from pulling in external entities
								try {
									dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
									dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
									dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
								} catch (ParserConfigurationException e) {
								}
								DocumentBuilder db;

								db = dbf.newDocumentBuilder();

								Document doc = db.parse(in);
								Element docEle = doc.getDocumentElement();
								NodeList nl = docEle
										.getElementsByTagName("dict");
								if (nl != null && nl.getLength() > 0) {
									for (int i = 0; i < nl.getLength(); i = i + 1) {
										Element dict = (Element) nl.item(i);

										Element date = (Element) dict
												.getElementsByTagName("date")
												.item(0);

										Element elink = (Element) dict
												.getElementsByTagName("string")
												.item(0);

										String infolink = elink.getFirstChild()
												.getNodeValue();
										String infodate = date.getFirstChild()
												.getNodeValue();
										returnstring[0] = infolink;
										returnstring[1] = infodate;
										break;
									}
								}
								in.close();
								urlConn.disconnect();
							}
						} catch (MalformedURLException e1) {
							e1.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (ParserConfigurationException e1) {
							e1.printStackTrace();
						} catch (SAXException e1) {
							e1.printStackTrace();
						}
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				return returnstring;
			}
		}

		/**
		 * Example: with no stored date, whatever arrived is saved, even "", and getnet is set, so
		 * an empty date repeats this branch on every start. With stored "A" and fetched "B", A and
		 * its link move to lastdate and lastlink, B is saved and getnet is set. A matching or
		 * empty fetched date clears getnet.
		 */
		@Override
		protected void onPostExecute(String[] result) {
			boolean getnet = false;
			SharedPreferences mPrefs = getSharedPreferences(
					"mobi.cylara.android.cylara_app_preferences",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = mPrefs.edit();
			String lastdate = mPrefs.getString("thisdate", "");
			String lastlink = mPrefs.getString("thislink", "");
			if (lastdate.equals("") || lastdate.equals(null)) {
				getnet = true;
				editor.putBoolean("getnet", getnet);
				editor.putString("thisdate", result[1]);
				editor.putString("thislink", result[0]);
			} else if (!lastdate.equals(result[1]) && !lastdate.equals("") && !result[1].equals("")) {
				getnet = true;
				editor.putBoolean("getnet", getnet);
				editor.putString("lastdate", lastdate);
				editor.putString("lastlink", lastlink);
				editor.putString("thisdate", result[1]);
				editor.putString("thislink", result[0]);
			} else {
				getnet = false;
				editor.putBoolean("getnet", getnet);
			}
			// The commit must come before the image task starts, because getHeaderImage reads
			// getnet from these preferences.
			editor.commit();
			if (getnet) {
				new GetHeaderImageTask().execute();
				mEventImage.setTag(getHeaderTag());
			}
			mHandler.sendEmptyMessage(STATE_GET_HEADER_DONE);
			mGetHeaderTask = null;
		}

	}

	/**
	 * Fetches a new header image off the UI thread, then shows it.
	 */
	private class GetHeaderImageTask extends AsyncTask<Void, Void, BitmapDrawable> {

		@Override
		protected BitmapDrawable doInBackground(Void... params) {
			synchronized (mLock) {
				return getHeaderImage();
			}
		}

		@Override
		protected void onPostExecute(BitmapDrawable image) {
			mEventImage.setImageDrawable(image);
		}
	}

	/**
	 * Reads at most ten lines of the current-games feed, joins them without line breaks and, after
	 * removing the wrapper tags, splits the rest into sport-to-count pairs.
	 */
	private class GetGameTask extends
			AsyncTask<Void, Void, HashMap<String, String>> {

		@Override
		protected void onPreExecute() {
			mHandler.sendEmptyMessage(STATE_GET_GAMES_IN_PROGRESS);
		}

		@Override
		protected HashMap<String, String> doInBackground(Void... params) {
			boolean doConvert = true;
			int cnt = 0;
			String gamestring = "";
			String games = "";
			String sport = "";
			HashMap<String, String> gamecounts = new HashMap<String, String>();
			synchronized (mLock) {
				String gameFeed = "http://" + getString(R.string.domain)
						+ "/currentgames/all.php";
				URL gameurl = null;
				try {
					gameurl = new URL(gameFeed);
					if (gameurl == null) {
					} else {
						try {
							HttpURLConnection urlConn = (HttpURLConnection) gameurl
									.openConnection();
							int responseCode = urlConn.getResponseCode();
							if (responseCode == HttpURLConnection.HTTP_OK) {
								BufferedReader in = new BufferedReader(
										new InputStreamReader(urlConn
												.getInputStream()), 2048);
								cnt = 0;
								int stop = 0;
								while (cnt < 10 && stop == 0) {
									String inputLine = in.readLine();
									if (inputLine != null) {
										cnt = cnt + 1;
										gamestring = gamestring + inputLine;
									} else {
										stop = 1;
									}
									inputLine = null;
								}
								in.close();
								urlConn.disconnect();
							}
						} catch (MalformedURLException e1) {
							e1.printStackTrace();
						} catch (IOException e1) {
							e1.printStackTrace();
						} finally {
							if (gamestring != null) {
								gamestring = gamestring.replace(
										"<currentgames>", "");
								gamestring = gamestring.replace(
										"</currentgames>", "");
							} else {
								doConvert = false;
								gamecounts.put("", "");
							}
							int start, end;
							int eq = 0;
							int gt = 0;
							int slash = 0;
							int nextGt = 0;
							int len = 0;
							// Each pass takes one element. Example: `<g s="nfl">3</g>` gives sport
							// "nfl", from two past the first "=" to just before the first ">". The
							// count "3" runs from after that ">" to just before the "<" of the
							// first "/". The loop continues after the second ">". This holds only
							// while the first "=" and the first "/" of the remainder belong to the
							// current element. A missing mark gives "" for that part.
							while (gamestring.length() > 1 && doConvert) {
								len = gamestring.length();
								try {
									eq = gamestring.indexOf("=", 0);
									gt = gamestring.indexOf(">", 0);
									slash = gamestring.indexOf("/", 0);
									nextGt = gamestring.indexOf(">", gt + 1);
								} catch (StringIndexOutOfBoundsException e) {
								}
								if (eq + 2 <= gt - 1) {
									start = eq + 2;
									end = gt - 1;
									try {
										sport = gamestring
												.substring(start, end);
									} catch (IndexOutOfBoundsException e) {
									}
								} else {
									sport = "";
								}
								if (gt + 1 <= slash - 1) {
									start = gt + 1;
									end = slash - 1;
									try {
										games = gamestring
												.substring(start, end);
									} catch (IndexOutOfBoundsException e) {
									}
								} else {
									games = "";
								}
								gamecounts.put(sport, games);
								// The rest of the string starts after the second ">", the end of
								// the closing tag. The loop ends when no more than one character
								// remains, or no ">" is left, as when only whitespace follows.
								if (nextGt >= 0 && len - nextGt > 1) {
									start = nextGt + 1;
									try {
										gamestring = gamestring
												.substring(start);
									} catch (IndexOutOfBoundsException e) {
									}
								} else {
									gamestring = "";
								}
							}
						}
					}
				} catch (MalformedURLException e) {
				}
			}
			return gamecounts;
		}

		@Override
		protected void onPostExecute(HashMap<String, String> result) {
			// Keys are lowercased to match league names, and a count that is not a number is
			// stored as null, which clears the league's count. Matching leagues in mLeagues get
			// the new count; the redraw then shows the badges, and STATE_GET_GAMES_DONE starts the
			// location lookup.
			Iterator<Map.Entry<String, String>> i = result.entrySet().iterator();
			while (i.hasNext()) {
				Map.Entry<String, String> m = i.next();
				Integer index = 0;
				String sport = m.getKey().toLowerCase();
				String countname = m.getValue();
				Integer countnum = null;
				try {
					countnum = Integer.valueOf(countname);
				} catch (NumberFormatException nfe) {
				}
				Iterator<League> mli = mLeagues.iterator();
				while (mli.hasNext()) {
					League tempLeague = mli.next();
					if (tempLeague.mLeagueName.equals(sport)) {
						tempLeague.mCountNum = countnum;
						mLeagues.set(index, tempLeague);
					}
					index = index + 1;
				}
			}
			redrawGameCounts();
			mHandler.sendEmptyMessage(STATE_GET_GAMES_DONE);
			mGetGameTask = null;
		}

	}

	/**
	 * False before onStart sets mConnect, and false when there is no active network, since the
	 * null NetworkInfo throws and that is caught.
	 */
	public boolean checkNetwork() {
		boolean result = false;
		try {
			boolean connected = false;
			if (this.mConnect != null) {
				NetworkInfo mNetwork = mConnect.getActiveNetworkInfo();
				connected = mNetwork.isConnected();
				if (mNetwork != null && connected) {
					result = true;
				}
			}
		} catch (NullPointerException e) {
		}
		return result;
	}

	

}
