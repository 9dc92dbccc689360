/*
 * Posts the daily reminder notification. SampleAlarmReceiver starts this IntentService with
 * startWakefulService, and onHandleIntent runs on the service's worker thread. It builds a
 * notification titled with the app name and a fixed message, then releases the wake lock taken by
 * the receiver. Tapping the notification opens HomeActivity.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.HomeActivity;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SampleSchedulingService extends IntentService {
   private NotificationManager notificationManager;

   public SampleSchedulingService() {
      // The name is given to the service's worker thread.
      super("SchedulingService");
   }

   // This method is used to build the notification.
   private void showNotification(String message) {
      // Create a notification.
      notificationManager = (NotificationManager) this
            .getSystemService(Context.NOTIFICATION_SERVICE);
      Intent intent = new Intent(this, HomeActivity.class);
      // Request code 0 and no flags, so a matching PendingIntent that still exists is reused on
      // each run.
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
            intent, 0);

      Bitmap applogo = BitmapFactory.decodeResource(getResources(),
            R.drawable.app_large_icon);

      Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager
            .TYPE_NOTIFICATION);

      // BigTextStyle lets the full message show when the notification is expanded; setAutoCancel
      // removes it once tapped.
      NotificationCompat.Builder nb = new NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.ic_alarm_small_white)
            .setLargeIcon(applogo)
            .setContentTitle(getString(R.string.app_name))
            .setSound(soundUri)
            .setContentText(message)
            .setAutoCancel(true)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message);
      nb.setContentIntent(contentIntent);

      // The fixed id 1 means each new reminder replaces one still showing instead of adding
      // another.
      notificationManager.notify(1, nb.build());
   }


   @Override
   protected void onHandleIntent(Intent intent) {

      // The same string resource is used on every run, so the text never varies between reminders.
      String msg = getString(R.string.notification_message);
      showNotification(msg);

      Log.i("Scheduling Demo", "Found doodle!!");
      // Release the wake lock provided by the BroadcastReceiver.
      SampleAlarmReceiver.completeWakefulIntent(intent);
   }

}
