/*
 * Sets up app-wide state when the process starts. It publishes itself through getInstance, wraps
 * its private shared preferences in a PreferenceHelper that other classes reach via getPrefs, and
 * fills in defaults on first run.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import android.app.Application;
import android.text.TextUtils;

import com.a.a.s;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification.SampleAlarmReceiver;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.PreferenceHelper;

/**
 * Application class; sets up the preferences, their defaults and the notification alarm.
 */
public class QApp extends Application {
    private PreferenceHelper prefs;

    /**
     * Set in onCreate, which the platform runs before any activity starts; getInstance returns
     * null only before that.
     */
    private static QApp instance;
    public static boolean analyticsInitialized = false;
    public static String prefsName = "motivational_quote_prefs";

    public static QApp getInstance() {
        return instance;
    }

    public PreferenceHelper getPrefs() {
        return prefs;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = new PreferenceHelper(getSharedPreferences(prefsName, MODE_PRIVATE));
        // Stores the default font path only when no non-empty value is saved.
        if (TextUtils.isEmpty(prefs.getString("FontTypeFace"))) {
            prefs.putString("FontTypeFace", "fonts/MechanicalBd.otf");
        }

        // -1 marks a missing hour. The time then defaults to 8:00 with notifications on, and the
        // alarm is scheduled for these defaults, so a later launch with an hour stored skips this
        // block.
        if (prefs.getIntOrMinusOne("notification_time_hour") == -1) {
            prefs.putInt("notification_time_hour", 8);
            prefs.putInt("notification_time_minute", 0);
            prefs.putBoolean("notification_enable", true);
            new SampleAlarmReceiver().scheduleAlarm(QApp.this);
        }

        if (!analyticsInitialized) {
            s.a(this, "YOUR_APP_ID");
        }


    }
}
