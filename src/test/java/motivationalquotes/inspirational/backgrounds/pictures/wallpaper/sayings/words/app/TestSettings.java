package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.ApiClient;
import server.SettingsServer;

/** Runs the settings server replacement on a folder of its own, and points ApiClient at it before its first use. */
public final class TestSettings {
    private static File folder;
    private static SettingsServer server;

    /** Serves the JSON as MotivationalQuotes' settings, or none (404) for null. */
    public static void serve(String json) throws IOException {
        if (server == null) {
            folder = Files.createTempDirectory("settings").toFile();
            server = new SettingsServer(folder, 0);
            ApiClient.baseUrl = server.baseUrl();
        }
        File settings = new File(folder, "MotivationalQuotes.json");
        if (json == null) {
            settings.delete();
        } else {
            Files.writeString(settings.toPath(), json);
        }
    }

    /** Lets the main thread run once every settings call has answered. */
    public static void awaitCalls() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().entrySet().stream().anyMatch(TestSettings::calling)) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An OkHttp call thread that is not idle waiting for its next call. */
    private static boolean calling(Map.Entry<Thread, StackTraceElement[]> thread) {
        String name = thread.getKey().getName();
        return name.startsWith("OkHttp ") && !name.equals("OkHttp ConnectionPool")
                && Arrays.stream(thread.getValue()).noneMatch(frame -> frame.getMethodName().equals("getTask"));
    }
}
