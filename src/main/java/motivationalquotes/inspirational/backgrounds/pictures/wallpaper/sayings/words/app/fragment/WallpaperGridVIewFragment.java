/*
 * Activity that lists the backgrounds in a grid. When a cell is tapped, it stores the tapped
 * position as the background index, announces the change with a local broadcast, shows a toast and
 * moves on to the quotes screen. onCreate must set the content view before calling setupGrid,
 * because setupGrid looks the grid up by id in that layout.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.adapter.ImageGridAdapter;

/**
 * {@link WallpaperGridVIewFragment} shows the backgrounds in a grid; a tap makes one the quotes' background.
 */
public class WallpaperGridVIewFragment extends AppCompatActivity {

    /**
     * The saved click position is used as the background index, so it must match the order of
     * QuotesFragment.backgroundImages as the adapter shows them.
     */
    private void setupGrid() {
        GridView wallpaperGrid = findViewById(R.id.gv_wallpaper);
        wallpaperGrid.setAdapter(new ImageGridAdapter(this, QuotesFragment.backgroundImages));
        wallpaperGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is saved before the broadcast goes out, so anything that reads
                // background_image_index when the broadcast arrives sees the new value. Positions
                // are zero-based, so the sixth cell saves 5.
                QApp.getInstance().getPrefs().putInt("background_image_index", position);
                LocalBroadcastManager.getInstance(WallpaperGridVIewFragment.this).sendBroadcast(new Intent("background_image_changed"));
                Toast.makeText(WallpaperGridVIewFragment.this, "Wallpaper Changed successfully", Toast.LENGTH_LONG).show();
                startActivity(new Intent(WallpaperGridVIewFragment.this, QuotesFragment.class));
                // Finishing removes the grid from the back stack, so pressing back on the quotes
                // screen does not return here.
                WallpaperGridVIewFragment.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_wallpaper);
        setupGrid();
    }
}
