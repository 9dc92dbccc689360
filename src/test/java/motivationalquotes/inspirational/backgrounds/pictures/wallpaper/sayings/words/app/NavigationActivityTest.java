/*
 * Drives NavigationActivity's drawer. The toolbar toggle opens it, and its menu lists Quotes,
 * Wallpaper and Favourites with Favourites checked. Choosing an item closes the drawer, and back
 * closes an open drawer before it finishes the activity.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckedTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
    @Test
    public void toggleOpensTheDrawerWhoseItemsAndBackCloseIt() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        NavigationView navigation = screen.findViewById(R.id.nav_view);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        ArrayList<View> toggle = new ArrayList<>();
        // The toggle has no id of its own, so it is found by its content description. While the
        // drawer is closed, that description is the navigation_drawer_open string.
        screen.findViewById(R.id.toolbar).findViewsWithText(toggle, screen.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        // Idling the main looper lets the drawer finish opening before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, navigation.getVisibility());
        String[] titles = {"Quotes", "Wallpaper", "Favourites"};
        for (int i = 0; i < titles.length; i++) {
            // Reads the items as direct CheckedTextView children of the navigation view, in menu
            // order. Only index 2, Favourites, may be checked.
            CheckedTextView item = (CheckedTextView) navigation.getChildAt(i);
            assertEquals(titles[i], item.getText().toString());
            assertEquals(i == 2, item.isChecked());
        }

        shadowOf(navigation).performItemClick(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        toggle.get(0).performClick();
        // With the drawer open, back only closes it and the activity stays. The second back, with
        // the drawer closed, finishes the activity.
        screen.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
