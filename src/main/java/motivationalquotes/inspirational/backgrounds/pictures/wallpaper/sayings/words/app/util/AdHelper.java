package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util;

import android.content.Context;

import com.google.android.gms.ads.h;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;

//Utility for all advertisement related utils
public class AdHelper {
    private static String primaryAdUnitId = "YOUR_AD_UNIT_ID";
    private static String secondaryAdUnitId = "YOUR_AD_UNIT_ID";
    private static String tertiaryAdUnitId = "YOUR_SECOND_AD_UNIT_ID";
    private static String appAdId = "YOUR_APP_ID";

    /**
     * Creates an ad for the given unit id and loads a request into it.
     */
    public static h createBannerAd(Context context, h previousBannerAd, String adUnitId) {
        h adView = new h(context);
        if (QApp.analyticsInitialized) {
        }
        adView.a(adUnitId);
        // Request for Ads
        adView.a(new com.google.android.gms.ads.c_2.a_2().a());
        return adView;
    }

    public static void loadAdRequest(h adView) {
        // Request for Ads
        adView.a(new com.google.android.gms.ads.c_2.a_2().a());
    }
}
