/*
 * Tests the daily notification. The settings screen shows and saves the time, and the enable box
 * schedules or cancels the repeating alarm and enables or disables the boot receiver with it. The
 * alarm starts the scheduling service under a wake lock, and that service posts a notification
 * that opens home. A boot broadcast schedules the alarm again. Where a test reads or fires an
 * alarm it has not set, that is the one the app sets at start.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Calendar;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.HomeActivity;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * getNextScheduledAlarm on this shadow returns what the app has scheduled, or null when
     * nothing is.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private static NotificationSettingsActivity open() {
        return Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
    }

    private static String time(NotificationSettingsActivity screen) {
        // Joins the time label and the AM/PM label with a space, so an empty AM/PM label leaves a
        // trailing space, as in "08 : 00 ".
        return ((TextView) screen.findViewById(R.id.tvTime)).getText() + " " + ((TextView) screen.findViewById(R.id.tvAmPM)).getText();
    }

    /**
     * Opens the time picker from its row, sets the time and confirms. It then idles the main
     * looper so the picker's callback has run before the caller checks anything.
     */
    private static void pickTime(NotificationSettingsActivity screen, int hour, int minute) {
        screen.findViewById(R.id.llSetTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int bootReceiverState() {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, SampleBootReceiver.class));
    }

    @Test
    public void settingsScreenShowsSavesAndReschedulesTheDailyNotification() {
        NotificationSettingsActivity screen = open();
        // Before any pick the AM/PM label is empty, so the default of 8:00 reads "08 : 00 ".
        assertEquals("08 : 00 ", time(screen));
        assertTrue(((CheckBox) screen.findViewById(R.id.cbNotificationEnable)).isChecked());

        // 15:30 is shown as 03 : 30 PM: 15 minus 12 is 3, padded to 03.
        pickTime(screen, 15, 30);
        assertEquals("03 : 30 PM", time(screen));
        assertEquals(15, QApp.getInstance().getPrefs().getInt("notification_time_hour"));
        assertEquals(30, QApp.getInstance().getPrefs().getInt("notification_time_minute"));
        // The next alarm must fall at 15:30 local time and be in the future. So when the test runs
        // after 15:30, the alarm has to land on a later day.
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.getNextScheduledAlarm().triggerAtTime);
        assertEquals(15, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, next.get(Calendar.MINUTE));
        assertTrue(next.getTimeInMillis() > System.currentTimeMillis());

        // Unchecking cancels the alarm and disables the boot receiver. Checking again brings back
        // a daily alarm and enables the receiver.
        screen.findViewById(R.id.cbNotificationEnable).performClick();
        assertNull(alarms.getNextScheduledAlarm());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, bootReceiverState());
        screen.findViewById(R.id.cbNotificationEnable).performClick();
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().interval);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, bootReceiverState());

        // The toolbar's home item finishes the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void uncheckedNotificationStaysOffWhenReopenedAndANewTimeIsPicked() {
        // Unchecks the box on one screen and then opens a new one, which shows the choice is
        // stored rather than kept in the activity.
        open().findViewById(R.id.cbNotificationEnable).performClick();
        NotificationSettingsActivity screen = open();
        assertFalse(((CheckBox) screen.findViewById(R.id.cbNotificationEnable)).isChecked());
        // While notifications are off, a new time is still saved, but no alarm is scheduled and
        // the boot receiver stays disabled.
        pickTime(screen, 15, 30);
        assertEquals(15, QApp.getInstance().getPrefs().getInt("notification_time_hour"));
        assertNull(alarms.getNextScheduledAlarm());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, bootReceiverState());
    }

    @Test
    public void midnightShowsAsTwelveAm() {
        NotificationSettingsActivity screen = open();
        // Hour 0 is shown as 12 AM, so 00:05 becomes 12 : 05 AM.
        pickTime(screen, 0, 5);
        assertEquals("12 : 05 AM", time(screen));
    }

    @Test
    public void alarmPostsTheNotificationThatOpensHome() throws Exception {
        // Fires the PendingIntent of the alarm set at app start. The receiver starts
        // SampleSchedulingService and takes a wake lock, which must be held until the service is
        // done.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent work = shadowOf(app).getNextStartedService();
        assertEquals(SampleSchedulingService.class.getName(), work.getComponent().getClassName());
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        // Calls onHandleIntent directly on the built service with the same intent, so the
        // notification is posted at once. It is then found under id 1, and the wake lock must have
        // been released.
        Robolectric.buildService(SampleSchedulingService.class, work).create().get().onHandleIntent(work);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_message), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void bootSchedulesTheAlarmAgain() {
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancels using an equal PendingIntent for SampleAlarmReceiver, which removes the start-up
        // alarm, so only the boot broadcast can schedule the next one.
        alarmManager.cancel(PendingIntent.getBroadcast(app, 0, new Intent(app, SampleAlarmReceiver.class), 0));
        assertNull(alarms.getNextScheduledAlarm());
        // BOOT_COMPLETED goes to SampleBootReceiver, which is enabled at this point because the
        // app enables it at start.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().interval);
    }
}
