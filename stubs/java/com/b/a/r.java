// Stand-in for the image loader (short name r): loads an image resource into an image view.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

public class r {
    public static r a(Context context) {
        return new r();
    }

    /** A request for the image resource. */
    public Request a(int resId) {
        return new Request(resId);
    }

    public static class Request {
        private final int resId;

        Request(int resId) {
            this.resId = resId;
        }

        /** Shows the image in the view. */
        public void a(ImageView view) {
            view.setImageResource(resId);
        }
    }
}
