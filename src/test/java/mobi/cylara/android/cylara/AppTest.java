/*
 * Checks what the application does on start under Robolectric. The cookie manager must hold the
 * app's two marker cookies for the site, and the first two started services must be the
 * favorite-teams request and then the schedule refresh.
 */
package mobi.cylara.android.cylara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsCookiesAndAsksTheServices() {
        Application app = RuntimeEnvironment.getApplication();
        String cookie = CookieManager.getInstance().getCookie("http://cylara.mobi");
        assertTrue(cookie, cookie.contains("SportsTapAndroidApplication=1"));
        assertTrue(cookie, cookie.contains("CylaRaAndroidApplicationVersion=3.3"));

        // getNextStartedService removes each intent from the queue, so the order of these calls
        // asserts the order in which the app started them.
        Intent favorites = shadowOf(app).getNextStartedService();
        assertEquals(FavTeamsService.ACTION_GET_TEAMS, favorites.getAction());
        assertEquals(FavTeamsService.class.getName(),
                app.getPackageManager().resolveService(favorites, 0).serviceInfo.name);
        Intent schedule = shadowOf(app).getNextStartedService();
        assertEquals(ScheduleService.ACTION_REFRESH_SCHEDULE, schedule.getAction());
        assertEquals(ScheduleService.class.getName(),
                app.getPackageManager().resolveService(schedule, 0).serviceInfo.name);
    }
}
