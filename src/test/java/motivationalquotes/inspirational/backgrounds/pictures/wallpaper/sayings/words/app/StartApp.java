/*
 * A manual run rather than an assertion test. It starts a settings server on the stubs/settings
 * folder and points ApiClient at it. It then launches whichever activity the launcher intent names
 * and writes PNG screenshots of the screen and of any dialog showing. Native graphics mode and a
 * fixed 360 by 640 dp xhdpi screen give drawn pixels and a stable image size.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.ApiClient;
import server.SettingsServer;

/**
 * Starts the app as a tap on its icon would, against the settings server replacement serving
 * stubs/settings, and saves the screen (target/home.png) and any dialog on it (target/dialog.png).
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // ApiClient.baseUrl must be set before the activity is built, because the settings call is
        // made during start.
        SettingsServer server = new SettingsServer(new File("stubs/settings"), 0);
        ApiClient.baseUrl = server.baseUrl();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is looked up by name from the launcher intent, so the screenshot
        // follows whatever the manifest launches.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Waits for the settings call and runs the main looper, so a dialog built from the
        // response is on screen before the capture.
        TestSettings.awaitCalls();
        save(home.getWindow().getDecorView(), "target/home.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is saved only while it is showing; without one, only the home screenshot is
        // written.
        if (dialog != null && dialog.isShowing()) save(dialog.getWindow().getDecorView(), "target/dialog.png");
        server.stop();
    }

    private static void save(View view, String path) throws IOException {
        // Draws the view into a bitmap of its laid-out size. A view with zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
