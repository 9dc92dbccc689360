/*
 * Lists font asset paths in a ListView, and each row shows a sample text view rendered in the font
 * at its position. Rows are inflated from row_fonttype once and then reused through convertView.
 * The typeface is still loaded from the assets folder again on every getView call.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;

public class FontTypeAdapter extends BaseAdapter {

    Activity activity;
    List<String> fonts;

    public FontTypeAdapter(FragmentActivity activity, List<String> fontsArray) {
        this.activity = activity;
        this.fonts = fontsArray;
    }

    @Override
    public int getCount() {
        return this.fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must identify a selection by its position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(this.activity);

            convertView = inflater.inflate(R.layout.row_fonttype, parent, false);
        }
        // The list entry is a path relative to the app's assets folder, such as
        // "fonts/Pacifico.ttf".
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), this.fonts.get(position));
        TextView tvTextView = convertView
                .findViewById(R.id.tv_fonttext);

        tvTextView.setTypeface(typeface);

        return convertView;
    }
}
