package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Schedules the daily alarm again after a reboot. Enabled by {@link SampleAlarmReceiver#scheduleAlarm}
 * and disabled by {@link SampleAlarmReceiver#cancelAlarm}.
 */
public class SampleBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new SampleAlarmReceiver().scheduleAlarm(context);
        }
    }
}
