package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;

/**
 * Uses an adapter that will display a set of images in a grid view.
 */
public class ImageGridAdapter extends BaseAdapter {

    // Used to store the context, given when an ImageGridAdapter is created.
    private Context context;

    // Image resources given at construction time.
    private final int[] imageIds;

    public ImageGridAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    public int getCount() {
        return this.imageIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }


    // Use this method to create a new ImageView for each image.
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_singleitemgrid, null);
            holder = new ViewHolder();
            holder.imageView = convertView
                    .findViewById(R.id.ivImage);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Picasso.with(context).load(imageIds[position]).into(holder.imageView);
        return convertView;
    }

    public class ViewHolder {
        ImageView imageView;
    }
}
