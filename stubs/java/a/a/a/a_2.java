// Stand-in for the app-rating prompt library (short name a_2). It keeps the first launch's
// date, the launch count, the "later" date and whether the user has answered in its own
// preferences, and shows the prompt once the settings' conditions are met.
package a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class a_2 {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static a_2 instance;

    private Context context;
    private String title = "Rate this app", message = "If you enjoy this app, please rate it.";
    private int daysAfterInstall = 10, launches = 10, remindDays = 1;
    private boolean showLater = true;
    private e listener;

    /** The prompt's settings, bound to the context whose theme its dialog takes. */
    public static synchronized a_2 a(Context context) {
        if (instance == null) instance = new a_2();
        instance.context = context;
        return instance;
    }

    /** Shows the prompt on the activity when its conditions are met; tells whether it did. */
    public static boolean a(Activity activity) {
        a_2 settings = instance != null ? instance : a((Context) activity);
        if (activity.isFinishing() || !settings.shouldShow()) return false;
        settings.show();
        return true;
    }

    public a_2 b(String message) {
        this.message = message;
        return this;
    }

    public a_2 a(String title) {
        this.title = title;
        return this;
    }

    /** Days after the first launch before the prompt shows. */
    public a_2 b(int days) {
        daysAfterInstall = days;
        return this;
    }

    /** Launches before the prompt shows. */
    public a_2 a(int launches) {
        this.launches = launches;
        return this;
    }

    /** Days before asking again after "later". */
    public a_2 c(int days) {
        remindDays = days;
        return this;
    }

    /** Whether the prompt has a "later" button. */
    public a_2 a(boolean showLater) {
        this.showLater = showLater;
        return this;
    }

    public a_2 a(e listener) {
        this.listener = listener;
        return this;
    }

    /** Counts this launch, and notes the first launch's date. */
    public void a() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong("install_date", 0) == 0) editor.putLong("install_date", System.currentTimeMillis());
        editor.putInt("launch_times", prefs.getInt("launch_times", 0) + 1).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("a.a.a.a_2", Context.MODE_PRIVATE);
    }

    private boolean shouldShow() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        return !prefs.getBoolean("answered", false)
                && prefs.getInt("launch_times", 0) >= launches
                && now >= prefs.getLong("install_date", now) + daysAfterInstall * DAY
                && now >= prefs.getLong("later_date", 0) + remindDays * DAY;
    }

    private void show() {
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_NEUTRAL) {
                prefs().edit().putLong("later_date", System.currentTimeMillis()).apply();
            } else {
                prefs().edit().putBoolean("answered", true).apply();
            }
            if (which == DialogInterface.BUTTON_POSITIVE) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            }
            if (listener != null) listener.a(which);
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Rate it now", onClick)
                .setNegativeButton("No, thanks", onClick);
        if (showLater) builder.setNeutralButton("Remind me later", onClick);
        builder.show();
    }
}
