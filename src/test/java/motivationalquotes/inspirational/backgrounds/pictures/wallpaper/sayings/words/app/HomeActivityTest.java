/*
 * Tests HomeActivity's navigation. Each of five tiles starts its own screen, and the share tile
 * opens a chooser around a send intent with a store link. Links in the more-apps web view open in
 * a browser, and back shows an exit dialog. Before every test nothing is served and the start-up
 * settings call is awaited, so that call has finished before any click.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.FavouriteQuoteFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.FontStyleFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.QuotesFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.WallpaperGridVIewFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification.NotificationSettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        TestSettings.serve(null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSettings.awaitCalls();
    }

    @Test
    public void tilesOpenTheirScreensShareAndLinksOpenInABrowser() {
        // tiles and screens are parallel arrays: tiles[i] must start screens[i], so both must keep
        // the same order.
        int[] tiles = {R.id.layQuotes, R.id.layFav, R.id.layWallpaper, R.id.layFont, R.id.layNotification};
        Class<?>[] screens = {QuotesFragment.class, FavouriteQuoteFragment.class, WallpaperGridVIewFragment.class,
                FontStyleFragment.class, NotificationSettingsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // getNextStartedActivity takes the intent it returns off Robolectric's queue, so each
            // pass of the loop sees only the activity its own click started.
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.layShareTheApp).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text must carry id=
        // followed by this package name so that it links to this app.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + home.getPackageName()));

        WebView moreApps = home.findViewById(R.id.wvMoreApps);
        // Calls the web view client directly instead of loading a page. A true result means the
        // app handled the URL itself, with the browsable VIEW intent checked next.
        assertTrue(shadowOf(moreApps).getWebViewClient().shouldOverrideUrlLoading(moreApps, "http://moreapps.example/app"));
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://moreapps.example/app", link.getDataString());
        assertTrue(link.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void backShowsTheExitDialogWhoseCancelClosesItAndExitClosesTheApp() {
        // In the first round the dialog is cancelled and the activity must stay open. In the
        // second round Exit is pressed and the activity must be finishing.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog holds its own more-apps web view, under the same id as the one on the
        // home screen.
        assertNotNull(dialog.findViewById(R.id.wvMoreApps));
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
