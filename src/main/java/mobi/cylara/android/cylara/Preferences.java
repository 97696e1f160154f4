/*
 * Shows the settings screen defined in the preferences XML resource and watches clicks on the
 * network checkbox. A click sets a flag. When the screen later pauses, that flag makes it start
 * the schedule provider's network alarm service, limited to this app's package.
 */
package mobi.cylara.android.cylara;

import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

public class Preferences extends PreferenceActivity {
	/** Keys used for storing preferences. */
	public static final String USER_PREFERENCE = "mobi.cylara.android.cylara_preferences";
	public static final String APP_PREFERENCE = "mobi.cylara.android.cylara_app_preferences";
	/**
	 * Each key's value equals its constant name; the network key must match a CheckBoxPreference
	 * declared in the XML resource.
	 */
	public static final String PREF_FAV_CLEAR = "PREF_FAV_CLEAR";
	public static final String PREF_SHOW_NBA = "PREF_SHOW_NBA";
	public static final String PREF_SHOW_NCAA = "PREF_SHOW_NCAA";
	public static final String PREF_SHOW_FOOTBALL = "PREF_SHOW_FOOTBALL";
	public static final String PREF_SHOW_NFL = "PREF_SHOW_NFL";
	public static final String PREF_SHOW_NHL = "PREF_SHOW_NHL";
	public static final String PREF_SHOW_MLB = "PREF_SHOW_MLB";
	public static final String PREF_SHOW_GOLF = "PREF_SHOW_GOLF";
	public static final String PREF_SHOW_FUTBOL = "PREF_SHOW_FUTBOL";
	public static final String PREF_SHOW_TENNIS = "PREF_SHOW_TENNIS";
	public static final String PREF_SHOW_LOCALTAP = "PREF_SHOW_LOCALTAP";
	public static final String PREF_SHOW_AUTO = "PREF_SHOW_AUTO";
	
	public static final String PREF_AUTO_UPDATE = "PREF_AUTO_UPDATE";
	public static final String PREF_NETWORK = "PREF_NETWORK";
	public static final String PREF_LAST_SCHEDULE_UPDATE = "PREF_LAST_SCHEDULE_UPDATE";
	public static final String PREF_UPDATE_FREQ = "PREF_UPDATE_FREQ";
	public static final String PREF_ALERT_SCORE = "PREF_ALERT_SCORE";
	public static final String PREF_ALERT_START = "PREF_ALERT_START";
	public static final String PREF_ALERT_END = "PREF_ALERT_END";
	public static final String PREF_ALERT_VIBRATE = "PREF_ALERT_VIBRATE";
	public static final String PREF_ALERT_AUDIBLE = "PREF_ALERT_AUDIBLE";

	private CheckBoxPreference mToggleNet;

	private boolean enabled = false;
	private boolean disabled = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		// The cast throws ClassCastException if the preference keyed PREF_NETWORK is not a
		// CheckBoxPreference, and the field stays null if no such key exists.
		mToggleNet = (CheckBoxPreference) findPreference(PREF_NETWORK);
		
	}

	@Override
	public void onPause() {
		super.onPause();
		// The flag is never reset, so once the checkbox has been clicked, every later pause of
		// this instance starts the service again.
		if (enabled){
			startService(new Intent("mobi.cylara.provider.schedule.ACTION_NETWORK_ALARM").setPackage(getPackageName()));
		}
	}	
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// Compared by identity with the preference found in onCreate; clicks anywhere else leave
		// the flags untouched.
		if (preference == mToggleNet) {
			if (mToggleNet.isChecked()) {
				enabled = true;
				disabled = false;
			} else {
				enabled = true;
				disabled = false;
			}
		}
		// Passing the click on to the superclass keeps its default handling.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
}
