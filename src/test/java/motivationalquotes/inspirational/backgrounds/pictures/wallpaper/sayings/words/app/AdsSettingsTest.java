/*
 * Robolectric tests of what HomeActivity does with the ads settings it fetches at start. Each test
 * sets what the local settings server answers for MotivationalQuotes, starts the home screen and
 * waits for the HTTP calls to end. It then checks the dialogs shown and the preferences written. A
 * served file gives a promo dialog and stored rating texts; a missing file gives a 404 that leaves
 * both dialogs and preferences untouched.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsSettingsTest {
    /**
     * Runs the activity's full start, then waits for the pending settings calls and runs the main
     * looper. Dialogs built from the response therefore exist before anything is asserted.
     */
    private HomeActivity startHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSettings.awaitCalls();
        return home;
    }

    @Test
    public void shippedSettingsShowThePromoAndSaveTheRatingTexts() throws Exception {
        // Serves the shipped stub file, so this test breaks if that file's promo or rating texts
        // change.
        TestSettings.serve(Files.readString(Paths.get("stubs/settings/MotivationalQuotes.json")));
        HomeActivity home = startHome();

        // OkHttp's log lines show that the request reached the local server with appName as a
        // query parameter. The space after MotivationalQuotes ends the URL, so a longer app name
        // would not match.
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(log ->
                log.msg.startsWith("--> GET http://127.0.0.1:") && log.msg.contains("/getAdsSettings?appName=MotivationalQuotes ")));
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(log -> log.msg.startsWith("<-- 200")));
        AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(promo.isShowing());
        assertEquals("Daily Habits", shadowOf(promo).getTitle());
        assertEquals("Build one good habit a day with gentle reminders and a streak counter.",
                ((TextView) promo.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Not now", promo.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Get it", promo.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Tapping the positive button should start the store intent. Idling the main looper lets
        // the click's posted work run before the started activity is read.
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.example.dailyhabits", store.getDataString());

        // Besides showing the promo, the response's rating texts are written to preferences under
        // keys such as FanType and EmotionMessage.
        PreferenceHelper prefs = QApp.getInstance().getPrefs();
        assertEquals(1, prefs.getInt("FanType"));
        assertEquals("Enjoying Motivational Quotes?", prefs.getString("FanTitle"));
        assertEquals("Tell us how it felt with a rating in the store.", prefs.getString("EmotionMessage"));
        assertEquals("Love the fonts and backgrounds?", prefs.getString("TyporamaTitle"));
    }

    @Test
    public void ratingPromptOfTheFanTypeShowsOnTheThirdStart() throws Exception {
        // Serves a single FanTurningOffOn entry with FanType 2. For that type the test expects the
        // dialog to use the Emotion texts, not the Fan texts.
        TestSettings.serve("{\"FanTurningOffOn\":[{\"FanType\":2,\"FanTitle\":\"Fan\",\"FanMessage\":\"Fan message\","
                + "\"EmotionTitle\":\"Emotion\",\"EmotionMessage\":\"Emotion message\"}]}");
        // Nothing may show on the first two starts, and the rating dialog must appear on the
        // third.
        startHome();
        startHome();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        startHome();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rating.isShowing());
        assertEquals("Emotion", shadowOf(rating).getTitle());
        assertEquals("Emotion message", ((TextView) rating.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void unknownAppShowsNothingAndKeepsThePreferences() throws Exception {
        // With nothing served the call ends in a 404. The preferences set just before must survive
        // it, which shows that a failed fetch writes nothing.
        TestSettings.serve(null);
        PreferenceHelper prefs = QApp.getInstance().getPrefs();
        prefs.putInt("FanType", 3);
        prefs.putString("TyporamaTitle", "Saved before");
        startHome();
        assertTrue(ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(log -> log.msg.startsWith("<-- 404")));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, prefs.getInt("FanType"));
        assertEquals("Saved before", prefs.getString("TyporamaTitle"));
    }
}
