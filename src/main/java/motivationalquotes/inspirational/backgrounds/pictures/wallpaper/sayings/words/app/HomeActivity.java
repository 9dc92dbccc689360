/*
 * Drives the home screen. Six tiles open the quote, favourites, font, wallpaper and notification
 * screens or share the app. Each tile except share first shows a loaded interstitial and stores
 * the tapped view in lastClickedView, so the ad listener can open that screen once the ad closes.
 * On creation the activity fetches ad settings from the server; the response can raise a promo
 * dialog and, through values saved to preferences and read back by showPendingDialog, a rating
 * dialog from the AppRate library. The goatDialogShowing flag keeps the rating dialog from
 * appearing over the promo, and dialog paths clear lastClickedView before showing an ad, so
 * closing that ad opens no screen.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;

import hotchemi.android.rate.AppRate;

import java.util.HashMap;
import java.util.Map;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.FavouriteQuoteFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.FontStyleFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.QuotesFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment.WallpaperGridVIewFragment;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.ApiClient;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result.AdsSettingsResult;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result.InnerGoatInBox;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.notification.NotificationSettingsActivity;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.AdHelper;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.DebugLog;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.PreferenceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The six home tiles; onClick and openScreen find the tapped one by comparing the clicked view
     * against these.
     */
    private LinearLayout quotesLayout, favouritesLayout, fontLayout, wallpaperLayout, notificationLayout, shareLayout;
    /**
     * Tile remembered for onAdClosed; null means closing the ad should open nothing. onClick sets
     * it after every tap, and each dialog path clears it before showing an ad.
     */
    private View lastClickedView;
    private InterstitialAd interstitialAd;
    /**
     * True while the promo from loadAdsSettings is meant to be up; showRatingDialog skips asking
     * AppRate to show its dialog while it is set, and either promo button clears it.
     */
    private boolean goatDialogShowing = false;
    /**
     * Non-null only while the exit dialog exists; showExitDialog builds a new one only when this
     * is null, and every dismissal path resets it.
     */
    private AlertDialog exitDialog;
    private WebView moreAppsWebView;

    /**
     * Must run after setContentView, since each lookup reads the inflated activity_home layout;
     * each tile routes its taps to onClick.
     */
    private void initViews() {
        moreAppsWebView=findViewById(R.id.wvMoreApps);
        quotesLayout = findViewById(R.id.layQuotes);
        quotesLayout.setOnClickListener(this);
        favouritesLayout = findViewById(R.id.layFav);
        favouritesLayout.setOnClickListener(this);
        wallpaperLayout = findViewById(R.id.layWallpaper);
        wallpaperLayout.setOnClickListener(this);
        fontLayout = findViewById(R.id.layFont);
        fontLayout.setOnClickListener(this);
        notificationLayout = findViewById(R.id.layNotification);
        notificationLayout.setOnClickListener(this);
        shareLayout = findViewById(R.id.layShareTheApp);
        shareLayout.setOnClickListener(this);

    }

    /**
     * Configures the home-screen web view for script-driven pages with caching off, so the list is
     * fetched fresh on each load.
     */
    private void setupMoreAppsWebView(){
        moreAppsWebView.getSettings().setJavaScriptEnabled(true);
        moreAppsWebView.getSettings().setDomStorageEnabled(true);
        moreAppsWebView.getSettings().setSupportMultipleWindows(true);
        moreAppsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        moreAppsWebView.getSettings().setAppCacheEnabled(false);

        moreAppsWebView.setWebChromeClient(new WebChromeClient());
        moreAppsWebView.loadUrl("http://moreapps.example/list/");
        // This client intercepts each link the page navigates to: returning true keeps the web
        // view on its page, and the URL is handed to an outside app instead.
        moreAppsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("log_tag", "url = " + url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector leaves the intent resolved by its URL alone, and
                // the browsable category limits it to activities that accept links from a browser.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
                return true;
            }
        });


    }

    /**
     * Shows the rating dialog using text the server supplied in loadAdsSettings, read back from
     * preferences. FanType picks the pair: 1 uses FanTitle/FanMessage, 2 the Emotion pair, 3 the
     * Typorama pair, and 0 or any other value shows nothing. For example, FanType 2 with both
     * Emotion strings stored calls showRatingDialog with them, while a null title or message in
     * the chosen pair skips the dialog.
     */
    private void showPendingDialog() {
        PreferenceHelper preferenceHelper = QApp.getInstance().getPrefs();
        int type = preferenceHelper.getInt("FanType");
        String fanTitle = preferenceHelper.getStringOrDefault("FanTitle", null);
        String fanMsg = preferenceHelper.getStringOrDefault("FanMessage", null);
        String emotionTitle = preferenceHelper.getStringOrDefault("EmotionTitle", null);
        String emotionMsg = preferenceHelper.getStringOrDefault("EmotionMessage", null);
        String typoramaTitle = preferenceHelper.getStringOrDefault("TyporamaTitle", null);
        String typoramaMsg = preferenceHelper.getStringOrDefault("TyporamaMessage", null);

        if (type == 0)
            return;

        if (type == 1) {
            if (fanTitle != null && fanMsg != null) {
                showRatingDialog(fanTitle, fanMsg);
            }
        } else if (type == 2) {
            if (emotionTitle != null && emotionMsg != null) {
                showRatingDialog(emotionTitle, emotionMsg);
            }
        } else if (type == 3) {
            if (typoramaTitle != null && typoramaMsg != null) {
                showRatingDialog(typoramaTitle, typoramaMsg);
            }
        }
    }

    /**
     * Opens the destination for a tile without any ad; onAdClosed calls it with lastClickedView
     * after a tile's ad is dismissed. Views other than the six tiles do nothing.
     */
    void openScreen(View view) {
        if (view.equals(quotesLayout)) {
            startActivity(new Intent(this, QuotesFragment.class));
        } else if (view.equals(favouritesLayout)) {
            startActivity(new Intent(this, FavouriteQuoteFragment.class));

        } else if (view.equals(fontLayout)) {
            startActivity(new Intent(this, FontStyleFragment.class));

        } else if (view.equals(wallpaperLayout)) {
            startActivity(new Intent(this, WallpaperGridVIewFragment.class));

        } else if (view.equals(notificationLayout)) {
            startActivity(new Intent(this, NotificationSettingsActivity.class));

        } else if (view.equals(shareLayout)) {
            shareApp();
        }
    }

    /**
     * Registers AppRate with this text and these thresholds on every call, then lets the library
     * decide from its stored counts whether to show the dialog. Nothing is built once the activity
     * is finishing.
     */
    public void showRatingDialog(String title, String message) {
        if (!isFinishing()) {
            // InstallDays 0, LaunchTimes 3 and RemindInterval 1 are the thresholds AppRate checks;
            // monitor() counts this launch toward them.
            AppRate.with(new android.support.v7.view.ContextThemeWrapper(HomeActivity.this, R.style.RateDialogTheme))
                    .setMessage(message)
                    .setTitle(title)
                    .setInstallDays(0)
                    .setLaunchTimes(3)
                    .setRemindInterval(1)
                    .setShowLaterButton(true)
                    .setOnClickButtonListener(new hotchemi.android.rate.OnClickButtonListener() {
                        @Override
                        public void onClickButton(int rating) {
                            // Any rating-dialog button shows a loaded interstitial; clearing
                            // lastClickedView first keeps onAdClosed from reopening a tile's
                            // screen.
                            if (interstitialAd.isLoaded()) {
                                lastClickedView = null;
                                interstitialAd.show();
                            }

                        }
                    }).monitor();

            // loadAdsSettings sets this flag before showing the promo and only then calls
            // showPendingDialog. A response that raises the promo therefore also suppresses the
            // rating dialog.
            if (!goatDialogShowing) {
                AppRate.showRateDialogIfMeetsConditions(this);
            }


        }
    }

    /**
     * Shows the server's promo dialog, treating url as a store package id. The title is set only
     * when non-empty, and the negative button is added only when its text is non-empty, so a blank
     * second label leaves a one-button dialog.
     */
    public void showPromoDialog(String title, String message, String pButtonText, String nButtonText, final String url) {

        if (!isFinishing()) {

            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(new android.support.v7.view.ContextThemeWrapper(HomeActivity.this, R.style.RateDialogTheme));
            if (!TextUtils.isEmpty(title)) {
                dlgAlert.setTitle(title);
            }
            dlgAlert.setMessage(message);
            dlgAlert.setPositiveButton(pButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Either button ends the promo, so the flag is cleared before the interstitial
                    // and its close handler run.
                    goatDialogShowing = false;
                    if (interstitialAd.isLoaded()) {
                        lastClickedView = null;
                        interstitialAd.show();
                    }
                    // Tries the market scheme first; when no installed app handles it,
                    // ActivityNotFoundException falls back to the web store page for the same id.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                    }
                }
            });
            if (!TextUtils.isEmpty(nButtonText)) {
                dlgAlert.setNegativeButton(nButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        goatDialogShowing = false;
                        if (interstitialAd.isLoaded()) {
                            lastClickedView = null;
                            interstitialAd.show();
                        }
                    }
                });
            }
            dlgAlert.create().show();
        }
    }

    /**
     * Load ads settings from the server
     */
    void loadAdsSettings() {

        // The request names the calling app through the appName field.
        Map<String, String> data = new HashMap<>();
        data.put("appName", "MotivationalQuotes");

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, where dialogs can be shown.
        ApiClient.getApiService(this).fetchAdsSettings(data).enqueue(new Callback<AdsSettingsResult>() {
            @Override
            public void onResponse(Call<AdsSettingsResult> call, Response<AdsSettingsResult> response) {
                AdsSettingsResult adsSettingsResult = response.body();
                if (response != null && adsSettingsResult != null) {

                    if (adsSettingsResult.getGoatInBox() != null) {

                        // Only the first promo entry is used, and the promo shows only when its
                        // status is 1.
                        InnerGoatInBox goatInBox = adsSettingsResult.getGoatInBox().get(0);

                        if (goatInBox.isStatus() == 1) {
                            String myGoatName = goatInBox.getMyGoatName();
                            String myGoatDescription = goatInBox.getMyGoatDescription();
                            String myGoatUrl = goatInBox.getMyGoatFingerPrint();
                            String button1Text=goatInBox.getButton1Text();
                            String button2Text=goatInBox.getButton2Text();

                            // Set before showing so that the showPendingDialog call later in this
                            // callback keeps the rating dialog from appearing over the promo.
                            goatDialogShowing = true;
                            showPromoDialog(myGoatName, myGoatDescription,button1Text, button2Text, myGoatUrl);
                        }

                    }
                    // Only the first entry is read. Its FanType and three title/message pairs are
                    // saved to preferences, and then showPendingDialog reads them straight back to
                    // pick the rating text.
                    if (adsSettingsResult.getFanTurningOffOn() != null) {

                        DebugLog.log("Response " + adsSettingsResult.getFanTurningOffOn().size());
                        PreferenceHelper preferenceHelper = QApp.getInstance().getPrefs();

                        int typeFan = adsSettingsResult.getFanTurningOffOn().get(0).getFanType();
                        String fanTitle = adsSettingsResult.getFanTurningOffOn().get(0).getFanTitle();
                        String fanMessage = adsSettingsResult.getFanTurningOffOn().get(0).getFanMessage();

                        preferenceHelper.putInt("FanType", typeFan);
                        preferenceHelper.putString("FanTitle", fanTitle);
                        preferenceHelper.putString("FanMessage", fanMessage);

                        String emotionTitle = adsSettingsResult.getFanTurningOffOn().get(0).getEmotionTitle();
                        String emotionMessage = adsSettingsResult.getFanTurningOffOn().get(0).getEmotionMessage();
                        preferenceHelper.putString("EmotionTitle", emotionTitle);
                        preferenceHelper.putString("EmotionMessage", emotionMessage);

                        String typoramaTitle = adsSettingsResult.getFanTurningOffOn().get(0).getTyporamaTitle();
                        String typoramaMessage = adsSettingsResult.getFanTurningOffOn().get(0).getTyporamaMessage();
                        preferenceHelper.putString("TyporamaTitle", typoramaTitle);
                        preferenceHelper.putString("TyporamaMessage", typoramaMessage);

                        // Store-page settings are only logged; nothing else reads them here.
                        if (adsSettingsResult.getManagingStorePages() != null) {
                            DebugLog.log("PageName :"+adsSettingsResult.getManagingStorePages().get(0).getStorePageName());
                            DebugLog.log("PAge Option:"+adsSettingsResult.getManagingStorePages().get(0).getStorePageOption());
                        }
                        // Reached only when the settings list was present, so a missing list or a
                        // failed call shows no rating dialog.
                        showPendingDialog();

                    }


                }

            }

            // Failures are ignored: no promo or rating dialog appears, and stored preferences keep
            // their earlier values.
            @Override
            public void onFailure(Call<AdsSettingsResult> call, Throwable t) {
            }
        });
    }

    /**
     * Opens the system chooser with a plain-text subject and message, so the user picks the app
     * that sends it.
     */
    public void shareApp() {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Download the Amazing Motivational Quotes App.");
        share.putExtra(Intent.EXTRA_TEXT, "Dear user, kindly Download the Amazing Motivational Quotes App from the Google play store.\n\n App Name:Motivational Quotes App " +
                "\n\nGoogle Store Link: https://play.google.com/store/apps/details?id=motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app");
        startActivity(Intent.createChooser(share, "Share it!"));
    }


    /**
     * Builds and shows the exit dialog only when none exists, so further back presses while it is
     * up do nothing. The dialog embeds its own web view, set up like the home one. Because it is
     * not cancelable, it closes only through Exit, Cancel or a tapped link; each of these
     * dismisses it and nulls exitDialog, so the next back press builds a fresh dialog.
     */
    public void showExitDialog() {

        if(exitDialog==null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_onbackpress_moreapps, null);
            builder.setView(dialogLayout);
            WebView dialogWebView=dialogLayout.findViewById(R.id.wvMoreApps);
            dialogWebView.getSettings().setJavaScriptEnabled(true);
            dialogWebView.getSettings().setDomStorageEnabled(true);
            dialogWebView.getSettings().setSupportMultipleWindows(true);
            dialogWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            dialogWebView.getSettings().setAppCacheEnabled(false);

            dialogWebView.setWebChromeClient(new WebChromeClient());
            dialogWebView.loadUrl("http://moreapps.example/list/");
            dialogWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.i("log_tag", "url = " + url);
                    // Tapping a link closes the dialog first, then hands the URL to an outside
                    // app, as on the home screen.
                    if(exitDialog!=null) {
                        exitDialog.dismiss();
                    }
                    exitDialog=null;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                    return true;
                }
            });


            final Button exitButton = dialogLayout.findViewById(R.id.btnExit);
            final Button cancelButton = dialogLayout.findViewById(R.id.btnCancel);

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(exitDialog!=null) {
                        exitDialog.dismiss();
                    }
                    exitDialog=null;

                    // lastClickedView is cleared so the ad's close handler opens no screen.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        lastClickedView = null;
                        interstitialAd.show();
                    }
                    // finish is called right after the ad is asked to show, whether or not one was
                    // loaded.
                    finish();

                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(exitDialog!=null) {
                        exitDialog.dismiss();
                    }
                    exitDialog=null;
                }
            });
            exitDialog=builder.create();
            exitDialog.setCancelable(false);
            if (exitDialog != null && !exitDialog.isShowing()) {
                exitDialog.show();
            }

        }
    }

    /**
     * Back does not leave directly; it goes through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Each tile except share shows the interstitial when one is loaded and otherwise opens its
     * screen at once. The tapped view is then stored, so once the ad closes onAdClosed opens the
     * screen through openScreen. interstitialAd must already exist, and onCreate creates it before
     * initViews registers this listener.
     */
    @Override
    public void onClick(View v) {

        if (v.equals(quotesLayout)) {

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                startActivity(new Intent(this, QuotesFragment.class));
            }
        } else if (v.equals(favouritesLayout)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                startActivity(new Intent(this, FavouriteQuoteFragment.class));
            }
        } else if (v.equals(fontLayout)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                startActivity(new Intent(this, FontStyleFragment.class));
            }

        } else if (v.equals(wallpaperLayout)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                startActivity(new Intent(this, WallpaperGridVIewFragment.class));
            }

        } else if (v.equals(notificationLayout)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                startActivity(new Intent(this, NotificationSettingsActivity.class));
            }

        } else if (v.equals(shareLayout)) {
            shareApp();
        }

        // Stored on every tap; it matters only when the ad above is showing, since every other ad
        // path clears it first.
        lastClickedView = v;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // AdHelper builds the interstitial for the quote-screen ad unit; the field passed in is
        // still unset at this point.
        interstitialAd = AdHelper.createInterstitialAd(HomeActivity.this, interstitialAd, getString(R.string.unit_id_quote_screen_interstitial));

        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                DebugLog.log("onAdLoaded " + isFinishing());

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                DebugLog.log("onAdFailedToLoad ");

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                DebugLog.log("onAdOpened ");
            }

            @Override
            public void onAdClosed() {
                // After any ad closes, the next ad is requested so a later tap can show one, and
                // the remembered tile's screen opens; dialog paths leave lastClickedView null, so
                // then nothing opens.
                DebugLog.log("onAdClosed ");
                AdHelper.loadAdRequest(interstitialAd);
                if (lastClickedView != null) {
                    openScreen(lastClickedView);
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                DebugLog.log("onAdLeftApplication");
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initViews();

        // Called after initViews so the views exist before the response callback can show any
        // dialog.
        loadAdsSettings();
        setupMoreAppsWebView();

        PreferenceHelper preferenceHelper = QApp.getInstance().getPrefs();
      // Counts home-screen creations: a stored 4 becomes 5.
      int quoteIndex=  preferenceHelper.getInt("quote_index");
      preferenceHelper.putInt("quote_index",(++quoteIndex));


    }


}
