/*
 * Drives the settings screens through Robolectric and checks what leaving them starts. The
 * Preferences list opens the league and team setup screens and toggles a repeating refresh alarm.
 * LeaguesConfigure hands a hidden league to LeaguesService, and afterwards Main's grid no longer
 * shows that league. Each test first clears the application's record of started services, so the
 * services and alarms it inspects come only from its own clicks and pauses.
 */
package mobi.cylara.android.cylara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * Clicks a row as a tap would, with a freshly built row view, then drains the main looper so
     * work the click posted has run before the caller asserts.
     */
    private static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsToggleTheNetworkAlarmAndOpenTheSetupScreens() throws Exception {
        shadowOf(mApp).clearStartedServices();
        ActivityController<Preferences> controller = Robolectric.buildActivity(Preferences.class).setup();
        Preferences settings = controller.get();
        ListView list = settings.getListView();

        clickRow(list, 2);
        assertEquals(LeaguesConfigure.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        clickRow(list, 4);
        Intent teams = shadowOf(settings).getNextStartedActivity();
        assertEquals(TeamsConfigure.class.getName(), teams.getComponent().getClassName());
        assertEquals("nfl", teams.getDataString());
        // Only other screens were visited, so the null shows that opening rows alone starts no
        // service on pause.
        controller.pause();
        assertNull(shadowOf(mApp).getNextStartedService());

        // Checking the network box and leaving sets the refresh alarm; unchecking it clears it.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
        controller.resume();
        // Row 0 toggles the network box; the alarm is checked only after the pause and the
        // services it started have run.
        clickRow(list, 0);
        controller.pause();
        Phone.runStartedServices();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // Fifteen minutes in milliseconds: 15 × 60000 = 900000.
        assertEquals(15 * 60000L, alarm.interval);
        assertEquals(ScheduleService.ACTION_REFRESH_SCHEDULE, shadowOf(alarm.operation).getSavedIntent().getAction());

        controller.resume();
        // A second click unchecks the box, and the same pause-and-run sequence leaves no alarm
        // scheduled.
        clickRow(list, 0);
        controller.pause();
        Phone.runStartedServices();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void hidingALeagueRemovesItFromTheMainGrid() throws InterruptedException {
        shadowOf(mApp).clearStartedServices();
        ActivityController<LeaguesConfigure> controller = Robolectric.buildActivity(LeaguesConfigure.class).setup();
        ListView list = controller.get().getListView();
        // There are 11 leagues with Golf at position 8; the click must leave it unchecked.
        assertEquals(11, list.getAdapter().getCount());
        CheckedTextView golf = (CheckedTextView) list.getAdapter().getView(8, null, list);
        assertEquals("Golf", golf.getText().toString());
        golf.performClick();
        assertFalse(golf.isChecked());
        controller.pause();

        // Resolving the intent through the package manager checks that it targets LeaguesService,
        // not just that some service was started.
        Intent sent = shadowOf(mApp).getNextStartedService();
        assertEquals(LeaguesService.class.getName(),
                mApp.getPackageManager().resolveService(sent, 0).serviceInfo.name);
        Phone.runService(LeaguesService.class, sent);
        // One of the 11 leagues is hidden, so 10 stay visible, and league 8's stored row has
        // visibility 0.
        assertEquals(10, App.VisibleLeagues.size());
        assertEquals(Integer.valueOf(0), LeagueManager.getLeague(mApp.getContentResolver(), 8).get(0).isVisible());

        Main main = Phone.launch(null);
        assertFalse(Phone.titles((GridView) main.findViewById(R.id.menu_grid)).contains("Golf"));
    }
}
