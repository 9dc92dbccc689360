/*
 * Wraps a SharedPreferences instance with typed put and get calls by key. Each put opens an editor
 * and commits it synchronously. Each get returns a fixed default when the key is missing.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util;

import android.content.SharedPreferences;

/**
 * {@link PreferenceHelper} class is used to save data to shared preferences of application.
 */

public class PreferenceHelper {

    private SharedPreferences preference;

    public PreferenceHelper(SharedPreferences shared) {
        preference = shared;
    }

    public void putInt(String tag, int value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt(tag, value);
        // commit writes before it returns; its success flag is ignored here.
        editor.commit();

    }

    public void putString(String tag, String value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(tag, value);
        editor.commit();
    }

    public void putBoolean(String tag, boolean value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(tag, value);
        editor.commit();
    }

    public boolean getBoolean(String tag) {
        preference.edit();
        return preference.getBoolean(tag, false);
    }

    public String getString(String tag) {
        preference.edit();
        // A missing key gives an empty string, not null; getStringOrDefault lets the caller choose
        // the fallback.
        return preference.getString(tag, "");
    }

    public String getStringOrDefault(String tag, String defaultString) {
        preference.edit();
        return preference.getString(tag, defaultString);
    }

    public int getInt(String tag) {
        preference.edit();
        return preference.getInt(tag, 0);

    }

    public int getIntOrMinusOne(String tag) {
        preference.edit();
        // A default of -1 lets callers tell a missing key from a stored 0, which getInt cannot.
        return preference.getInt(tag, -1);
    }
}
