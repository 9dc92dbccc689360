package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import java.util.Calendar;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.DebugLog;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.PreferenceHelper;

/**
 * BroadcastReceiver to trigger our scheduled task using an Alarm.
 */
public class SampleAlarmReceiver extends WakefulBroadcastReceiver{
   private AlarmManager alarmManager;
   private PendingIntent alarmIntent;

   @Override
   public void onReceive(Context context, Intent intent) {
      // Trigger the scheduled task
      startWakefulService(context, new Intent(context, SampleSchedulingService.class));

   }



   /**
    * Each call replaces any earlier alarm, since it builds the same PendingIntent as cancelAlarm.
    */
   public void scheduleAlarm(Context context) {

      DebugLog.log("setAlarm");
      // Set the alarm here.
      alarmManager =
            (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

      // Intent which triggers the broadcast receiver 'SampleAlarmReceiver'
      Intent alarmReceiverIntent = new Intent(context, SampleAlarmReceiver.class);
      // Request code 0 with this exact intent must match cancelAlarm, or cancel would not find
      // this alarm.
      alarmIntent = PendingIntent.getBroadcast(context, 0, alarmReceiverIntent, 0);

      PreferenceHelper prefs= QApp.getInstance().getPrefs();

      // Repeat the alarm inexactly once a day from the chosen time

      Calendar calendar = Calendar.getInstance();
      // Only hour and minute are replaced; seconds and milliseconds keep their current values.
      calendar.setTimeInMillis(System.currentTimeMillis());
      calendar.set(Calendar.HOUR_OF_DAY, prefs.getIntOrMinusOne(("notification_time_hour")));
      calendar.set(Calendar.MINUTE,prefs.getIntOrMinusOne(("notification_time_minute")) );
      // A time already passed today starts tomorrow instead of firing at once
      if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
         // At 10:30 with 09:00 chosen, today's 09:00 has passed, so the first alarm is tomorrow at
         // 09:00.
         calendar.add(Calendar.DAY_OF_YEAR, 1);
      }
      // Inexact repeating lets the system shift the trigger to batch wakeups; RTC_WAKEUP wakes the
      // device at that wall-clock time.
      alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);

      // Enable {@code SampleBootReceiver} to automatically restart the alarm when the
      // device is rebooted.
      ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
      PackageManager pm = context.getPackageManager();

      // DONT_KILL_APP keeps the running process alive while the component state changes.
      pm.setComponentEnabledSetting(receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP);
   }

   public void cancelAlarm(Context context) {
      DebugLog.log("cancelAlarm");
      // If the alarm has been set, cancel it.
      Intent intent = new Intent(context, SampleAlarmReceiver.class);
      // Built the same way as in scheduleAlarm so it matches the registered alarm.
      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
      AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context
            .ALARM_SERVICE);

      alarmManager.cancel(sender);


      // Disable {@code SampleBootReceiver} so that it doesn't automatically restart the
      // alarm when the device is rebooted.
      ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
      PackageManager pm = context.getPackageManager();

      pm.setComponentEnabledSetting(receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
   }
}
