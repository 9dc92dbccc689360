/*
 * Checks a first start of the app. The preferences hold their defaults, the daily notification
 * alarm is already scheduled and its boot receiver is enabled. The launcher intent opens
 * HomeActivity with its toolbar title, six tiles and the more-apps web view. serve(null) comes
 * first so the settings call made at start reaches a local server and gets a 404.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification.SampleBootReceiver;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsWithItsDefaultsAndTheHomeScreen() throws Exception {
        TestSettings.serve(null);
        Context app = RuntimeEnvironment.getApplication();
        PreferenceHelper prefs = QApp.getInstance().getPrefs();
        // No screen has been opened yet, so these are the values the app has on a fresh start,
        // before any screen writes them.
        assertEquals("fonts/MechanicalBd.otf", prefs.getString("FontTypeFace"));
        assertEquals(8, prefs.getInt("notification_time_hour"));
        assertEquals(0, prefs.getInt("notification_time_minute"));
        assertTrue(prefs.getBoolean("notification_enable"));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // An interval of INTERVAL_DAY shows that the alarm repeats daily. Only the next scheduled
        // alarm is inspected.
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getNextScheduledAlarm().interval);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, SampleBootReceiver.class)));

        // The launcher intent comes from the package manager, so the test checks the manifest's
        // launcher entry instead of assuming HomeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        // Only the presence of each tile is checked here; HomeActivityTest covers what their
        // clicks start.
        for (int tile : new int[] {R.id.layQuotes, R.id.layFav, R.id.layWallpaper, R.id.layFont, R.id.layNotification, R.id.layShareTheApp}) {
            assertNotNull(home.findViewById(tile));
        }
        assertNotNull(home.findViewById(R.id.wvMoreApps));
    }
}
