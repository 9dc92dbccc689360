// Plain stand-in for the ads service's native ad view: an empty view; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for an ad; none comes. */
    public void loadAd(AdRequest request) {
    }
}
