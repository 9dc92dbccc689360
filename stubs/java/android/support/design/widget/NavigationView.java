// Stand-in for the design library's NavigationView: a list of the items of the menu resource
// that the layout names (attribute menu); a tap hands the item to the listener.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupMenu;

public class NavigationView extends ListView {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
        new MenuInflater(context).inflate(values.getResourceId(0, 0), menu);
        values.recycle();
        setAdapter(new BaseAdapter() {
            public int getCount() {
                return menu.size();
            }

            public MenuItem getItem(int position) {
                return menu.getItem(position);
            }

            public long getItemId(int position) {
                return menu.getItem(position).getItemId();
            }

            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_checked, parent, false);
                }
                CheckedTextView text = (CheckedTextView) row;
                text.setText(getItem(position).getTitle());
                text.setChecked(getItem(position).isChecked());
                return row;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            // The listener's boolean result is dropped here, so a tap never checks the item,
            // unlike the design library, which checks a checkable item when the listener returns
            // true.
            if (listener != null) listener.onNavigationItemSelected(menu.getItem(position));
        });
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
