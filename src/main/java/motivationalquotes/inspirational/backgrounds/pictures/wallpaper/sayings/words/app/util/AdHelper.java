package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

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
    public static InterstitialAd createInterstitialAd(Context context, InterstitialAd previousInterstitialAd, String adUnitId) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        if (QApp.analyticsInitialized) {
        }
        interstitialAd.setAdUnitId(adUnitId);
        // Request for Ads
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        return interstitialAd;
    }

    public static void loadAdRequest(InterstitialAd interstitialAd) {
        // Request for Ads
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
