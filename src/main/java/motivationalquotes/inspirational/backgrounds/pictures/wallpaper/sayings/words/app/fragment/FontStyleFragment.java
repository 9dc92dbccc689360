/*
 * Lets the user pick a font for quote text from a fixed list of asset paths, shown through
 * FontTypeAdapter. onCreate clears the list and calls setupFontList, which fills it and attaches
 * the adapter and a click handler. Tapping a row saves that path under the "FontTypeFace"
 * preference, which FavouriteQuoteFragment reads to style its quote view. The handler then opens
 * QuotesFragment and finishes this screen.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.adapter.FontTypeAdapter;

public class FontStyleFragment extends AppCompatActivity {

    private ListView fontList;

    /**
     * The adapter and the click handler share this list, so a position from the list view indexes
     * the same path that the row rendered.
     */
    List<String> fontNames = new ArrayList<>();

    private void setupFontList() {
        fontList = findViewById(R.id.lv_fonttype);
        // Paths are relative to the assets folder. Some appear more than once, and each occurrence
        // becomes a separate row.
        fontNames.add("fonts/XcelsionItalic.ttf");
        fontNames.add("fonts/Xanadu.ttf");
        fontNames.add("fonts/Pacifico.ttf");
        fontNames.add("fonts/actionj.ttf");
        fontNames.add("fonts/BadSuabiaSwing-Regular.otf");
        fontNames.add("fonts/Balqis.ttf");
        fontNames.add("fonts/Billy Ohio.ttf");
        fontNames.add("fonts/Gipsiero.otf");
        fontNames.add("fonts/Gipsiero OwtLine.otf");
        fontNames.add("fonts/Living Hell.ttf");
        fontNames.add("fonts/Mechanical.otf");
        fontNames.add("fonts/MechanicalObl.otf");
        fontNames.add("fonts/MechanicalBd.otf");
        fontNames.add("fonts/MechanicalBdObl.otf");
        fontNames.add("fonts/MechanicalBdCond.otf");
        fontNames.add("fonts/MechanicalBdCondObl.otf");
        fontNames.add("fonts/MechanicalBdExt.otf");
        fontNames.add("fonts/MechanicalBdExtObl.otf");
        fontNames.add("fonts/MechanicalBdOut.otf");
        fontNames.add("fonts/MechanicalBdOutObl.otf");
        fontNames.add("fonts/MechanicalCond.otf");
        fontNames.add("fonts/MechanicalCondObl.otf");
        fontNames.add("fonts/MechanicalExt.otf");
        fontNames.add("fonts/MechanicalExtObl.otf");
        fontNames.add("fonts/MechanicalOut.otf");
        fontNames.add("fonts/MechanicalOutObl.otf");
        fontNames.add("fonts/Moon Bold.otf");
        fontNames.add("fonts/Moon Light.otf");
        fontNames.add("fonts/My Ethereal.otf");
        fontNames.add("fonts/Nickainley-Normal.otf");
        fontNames.add("fonts/olivers barney.ttf");
        fontNames.add("fonts/Overhaul.ttf");
        fontNames.add("fonts/Pacifico.ttf");
        fontNames.add("fonts/pricedown bl.ttf");
        fontNames.add("fonts/Provokateur DEMO.otf");
        fontNames.add("fonts/Quote.ttf");
        fontNames.add("fonts/Scream Real.ttf");
        fontNames.add("fonts/Sematary.ttf");
        fontNames.add("fonts/Xanadu.ttf");
        fontNames.add("fonts/XcelsionItalic.ttf");

        // The adapter holds this same list object, so the rows follow fontNames in order.
        FontTypeAdapter adapter = new FontTypeAdapter(this,fontNames);
        fontList.setAdapter(adapter);

        fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String fontPath = fontNames.get(position);
                // The stored path is later passed to Typeface.createFromAsset, so it must name an
                // existing asset.
                QApp.getInstance().getPrefs().putString("FontTypeFace", fontPath);
                Toast.makeText(FontStyleFragment.this, "Font Changed successfully", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(FontStyleFragment.this, QuotesFragment.class);
                // Finishing after starting QuotesFragment takes the picker off the back stack, so
                // Back does not return here.
                startActivity(intent);
                FontStyleFragment.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_font_style);
        // Clearing first keeps the list to exactly the paths that setupFontList adds, even if it
        // already held entries.
        fontNames.clear();
        setupFontList();
    }
}
