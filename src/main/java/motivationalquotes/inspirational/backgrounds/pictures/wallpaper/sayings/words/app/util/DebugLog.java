package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util;

import android.util.Log;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;

/**
 * {@link DebugLog} is the utility class to show logs on android console.
 */
public class DebugLog {
    public static void log(String message) {
        if (QApp.analyticsInitialized)
            Log.v("log_tag", message);
    }
}
