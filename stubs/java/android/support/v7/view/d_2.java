// Stand-in for the support library's ContextThemeWrapper (short name d_2).
package android.support.v7.view;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
