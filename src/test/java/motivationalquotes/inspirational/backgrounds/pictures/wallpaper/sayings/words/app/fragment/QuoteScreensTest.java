/*
 * Robolectric tests of the quote screens, each an activity: the quotes screen, the favourites
 * screen, the font list and the wallpaper grid. They check the quote texts expected from the app's
 * bundled quotes. The screens share state through preferences and the favourites database, so
 * several tests open two screens and check that an action on one shows up on the other. Helpers
 * read the shown quote, the resource an image was made from and the font a text view uses.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.database.QuoteDatabase;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {
    /**
     * Expected quote texts by index: FIRST at 0, THIRD at 2, FOURTH at 3 and LAST at 23, which the
     * tests treat as the final index.
     */
    private static final String FIRST = "Start where you stand and use what you have today.";
    private static final String THIRD = "The best time to begin was yesterday; the next best time is now.";
    private static final String FOURTH = "Doubt fades a little every time you act anyway.";
    private static final String LAST = "Kindness to yourself is fuel, not weakness.";

    /**
     * Every screen under test shares this one preference store, so values put here are what the
     * screens read when they open.
     */
    private final PreferenceHelper prefs = QApp.getInstance().getPrefs();

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String quote(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_quote)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static int drawable(ImageView view) {
        // Robolectric records which resource id a drawable was created from, which lets icons and
        // backgrounds be compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The image that the image loader shows in the view, once it has loaded. */
    private static int loaded(ImageView view) throws InterruptedException {
        // Polls for up to 10 seconds. Each pass advances the main looper by 250 ms so delayed
        // posts from the image loader run, and sleeps so loading threads can progress. After the
        // timeout the drawable is read anyway.
        long end = System.currentTimeMillis() + 10_000;
        while (view.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
        }
        return drawable(view);
    }

    private static String font(TextView view) {
        Typeface typeface = view.getTypeface();
        // Robolectric's legacy typeface shadow keeps the description the typeface was made from.
        // Its family name ends with the asset path, so tests match its end, for example
        // fonts/Pacifico.ttf.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void quotesScreenShowsTheSavedQuoteGoesOnTogglesTheFavouriteAndShares() {
        // Index 2 shows THIRD. Background index 3 maps to bg_4, because indexes are zero-based
        // while the drawable names start at 1.
        prefs.putInt("quote_index", 2);
        prefs.putInt("background_image_index", 3);
        QuotesFragment quotes = open(QuotesFragment.class);
        assertEquals(THIRD, quote(quotes));
        assertEquals(R.drawable.bg_4, shadowOf(quotes.findViewById(R.id.ll_main).getBackground()).getCreatedFromResId());
        assertTrue(font(quotes.findViewById(R.id.tv_quote)).endsWith("fonts/MechanicalBd.otf"));

        // Next shows the following quote and saves its index, so 2 becomes 3.
        click(quotes, R.id.iv_next);
        assertEquals(FOURTH, quote(quotes));
        assertEquals(3, prefs.getInt("quote_index"));

        // A second QuoteDatabase on the same context reads what the screen wrote. The heart is
        // therefore checked both in storage and by its icon: the first tap adds FOURTH and shows
        // ic_like_act, the second removes it and shows ic_like.
        QuoteDatabase database = new QuoteDatabase(quotes);
        click(quotes, R.id.iv_fav);
        assertEquals(FOURTH, database.getAllQuotes().get(0).getQuoteText());
        assertEquals(R.drawable.ic_like_act, drawable(quotes.findViewById(R.id.iv_fav)));
        click(quotes, R.id.iv_fav);
        assertTrue(database.getAllQuotes().isEmpty());
        assertEquals(R.drawable.ic_like, drawable(quotes.findViewById(R.id.iv_fav)));

        // Share sends the quote now shown, which is FOURTH after one press of next.
        click(quotes, R.id.ivShare);
        Intent share = shadowOf(quotes).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(FOURTH, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savedIndexPastTheLastQuoteStartsAgainAtTheFirst() {
        // 1000 is past the last quote, so the screen falls back to the first quote and writes 0
        // back.
        prefs.putInt("quote_index", 1000);
        QuotesFragment quotes = open(QuotesFragment.class);
        assertEquals(FIRST, quote(quotes));
        assertEquals(0, prefs.getInt("quote_index"));
    }

    @Test
    public void nextOnTheLastQuoteStaysOnIt() {
        // From index 23, the last quote, next hides its own button and leaves LAST on screen.
        // Share still sends LAST.
        prefs.putInt("quote_index", 23);
        QuotesFragment quotes = open(QuotesFragment.class);
        click(quotes, R.id.iv_next);
        assertEquals(View.INVISIBLE, quotes.findViewById(R.id.iv_next).getVisibility());
        assertEquals(LAST, quote(quotes));
        click(quotes, R.id.ivShare);
        assertEquals(LAST, shadowOf(quotes).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesScreenFollowsTheFavouritesGoesOnRemovesAndShares() {
        // With no favourites, the quote view shows the no_fav_data text and the option bar is
        // gone.
        FavouriteQuoteFragment favourites = open(FavouriteQuoteFragment.class);
        assertEquals(favourites.getString(R.string.no_fav_data), quote(favourites));
        assertEquals(View.GONE, favourites.findViewById(R.id.llOption).getVisibility());

        // The favourites screen stays open while the quotes screen adds FIRST, and it updates
        // without being reopened.
        QuotesFragment quotes = open(QuotesFragment.class);
        click(quotes, R.id.iv_fav);
        assertEquals(FIRST, quote(favourites));
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.llOption).getVisibility());
        // Adds the quote at index 1, so the favourites hold two entries: FIRST, then the Small
        // steps quote.
        click(quotes, R.id.iv_next);
        click(quotes, R.id.iv_fav);

        // Next moves to the second favourite. Removing it with the heart goes back to FIRST and
        // leaves one row in the database.
        click(favourites, R.id.iv_next);
        assertEquals("Small steps taken every day add up to long roads travelled.", quote(favourites));
        click(favourites, R.id.ivShare);
        assertEquals(quote(favourites), shadowOf(favourites).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        click(favourites, R.id.iv_fav);
        assertEquals(FIRST, quote(favourites));
        assertEquals(1, new QuoteDatabase(favourites).getAllQuotes().size());
    }

    @Test
    public void fontScreenListsTheFontsEachInItselfAndATapUsesIt() {
        FontStyleFragment fonts = open(FontStyleFragment.class);
        ListView list = fonts.findViewById(R.id.lv_fonttype);
        // The list holds 40 fonts, and each row is drawn in its own font; row 1 uses Xanadu.
        assertEquals(40, list.getAdapter().getCount());
        assertTrue(font((TextView) list.getAdapter().getView(1, null, list)).endsWith("fonts/Xanadu.ttf"));

        // Tapping row 2 saves its asset path, shows a toast, finishes the list and starts the
        // quotes screen. Building that screen from the started intent shows the new font is
        // applied.
        shadowOf(list).performItemClick(2);
        assertEquals("fonts/Pacifico.ttf", prefs.getString("FontTypeFace"));
        assertEquals("Font Changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(fonts.isFinishing());
        Intent next = shadowOf(fonts).getNextStartedActivity();
        assertEquals(QuotesFragment.class.getName(), next.getComponent().getClassName());
        QuotesFragment quotes = Robolectric.buildActivity(QuotesFragment.class, next).setup().get();
        assertTrue(font(quotes.findViewById(R.id.tv_quote)).endsWith("fonts/Pacifico.ttf"));
    }

    @Test
    public void wallpaperScreenShowsTheBackgroundsAndATapUsesOne() throws Exception {
        // The quotes screen is opened first and left open, so the later tap can be seen changing
        // its background while it is open.
        QuotesFragment quotes = open(QuotesFragment.class);
        WallpaperGridVIewFragment wallpapers = open(WallpaperGridVIewFragment.class);
        GridView grid = wallpapers.findViewById(R.id.gv_wallpaper);
        assertEquals(14, grid.getAdapter().getCount());
        // Cell 13, the last of 14, loads bg_14 through the image loader, which is why loaded waits
        // for it.
        View cell = grid.getAdapter().getView(13, null, grid);
        assertEquals(R.drawable.bg_14, loaded(cell.findViewById(R.id.ivImage)));

        // Tapping cell 5 stores 5, and the open quotes screen switches to bg_6. A favourites
        // screen opened afterwards reads the same index and also shows bg_6.
        shadowOf(grid).performItemClick(5);
        assertEquals(5, prefs.getInt("background_image_index"));
        assertEquals(R.drawable.bg_6, shadowOf(quotes.findViewById(R.id.ll_main).getBackground()).getCreatedFromResId());
        assertEquals("Wallpaper Changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(wallpapers.isFinishing());
        assertEquals(QuotesFragment.class.getName(), shadowOf(wallpapers).getNextStartedActivity().getComponent().getClassName());
        FavouriteQuoteFragment favourites = open(FavouriteQuoteFragment.class);
        assertEquals(R.drawable.bg_6, shadowOf(favourites.findViewById(R.id.ll_main).getBackground()).getCreatedFromResId());
    }
}
