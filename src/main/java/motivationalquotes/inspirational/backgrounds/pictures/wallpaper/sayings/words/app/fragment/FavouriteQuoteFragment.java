/*
 * Shows saved favourite quotes one at a time, with buttons to step to the next quote, remove the
 * current one from favourites, and share it. initViews loads the list from QuoteDatabase into
 * memory. currentIndex points into that list, and showQuote wraps it back to zero when it reaches
 * the list size. A local "on_favorite" broadcast reloads the list, and onResume reapplies the
 * background chosen by an index stored in preferences. The font path saved by the font picker is
 * applied to the quote text once, at start.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.database.QuoteDatabase;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.model.Quote;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.DebugLog;

/**
 * {@link FavouriteQuoteFragment} displays the quotes the user saved as favourites.
 */

public class FavouriteQuoteFragment extends AppCompatActivity {
    private QuoteDatabase database;
    private LinearLayout mainLayout;
    private LinearLayout optionsLayout;
    private TextView quoteView;
    private ImageView nextButton;
    private ImageView favButton;
    private ImageView shareButton;
    private List<Quote> quotes = new ArrayList<Quote>();
    /**
     * Position of the shown quote in quotes; showQuote resets it to 0 when it equals the list
     * size.
     */
    private int currentIndex = 0;

    private int[] colorIds = {R.color.a, R.color.b, R.color.c, R.color.d,
            R.color.e, R.color.f, R.color.g, R.color.h, R.color.i,
            R.color.j, R.color.k, R.color.l, R.color.m, R.color.n,
            R.color.o, R.color.p, R.color.q};

    /**
     * Indexed by the "background_image_index" preference in updateBackground.
     */
    int[] backgroundIds = {R.drawable.bg_1,R.drawable.bg_2,
            R.drawable.bg_3,R.drawable.bg_4,
            R.drawable.bg_5,R.drawable.bg_6,
            R.drawable.bg_7,R.drawable.bg_8,
            R.drawable.bg_9,R.drawable.bg_10,
            R.drawable.bg_11,R.drawable.bg_12,
            R.drawable.bg_13,R.drawable.bg_14};

    /**
     * initializes views for main screen
     */
    private void initViews() {
        quotes = new ArrayList<>();
        quoteView = findViewById(R.id.tv_quote);
        nextButton = findViewById(R.id.iv_next);
        shareButton = findViewById(R.id.ivShare);
        favButton = findViewById(R.id.iv_fav);
        mainLayout = findViewById(R.id.ll_main);
        optionsLayout = findViewById(R.id.llOption);
        // Needs database to exist already, which onCreate ensures by creating it before it calls
        // initViews.
        quotes = database.getAllQuotes();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This may step past the last quote, and showQuote wraps it back. With 3 quotes,
                // index 2 becomes 3 and then 0.
                currentIndex = currentIndex + 1;
                showQuote();
            }
        });
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is deleted by its database id first, then the same entry is dropped from
                // the in-memory list so the two stay in step. Removing the last quote leaves
                // currentIndex equal to the new size, which showQuote wraps to 0.
                database.deleteQuoteById(quotes.get(currentIndex).getQuoteId());
                quotes.remove(currentIndex);
                showQuote();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQuote(quotes.get(currentIndex).getQuoteText());
            }
        });
        showQuote();

        applySavedFont();
    }

    private void applySavedFont() {
        // Reads the asset path saved by the font picker. null means no font was chosen, and the
        // layout's default typeface is kept.
        String fontPath = QApp.getInstance().getPrefs().getStringOrDefault("FontTypeFace", null);
        if (fontPath != null){
            Typeface typeface = Typeface.createFromAsset(getAssets(),fontPath);
            quoteView.setTypeface(typeface);
        }
    }

    // used to share quote
    void shareQuote(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * displays quote
     */
    public void showQuote() {
        // With no quotes, a placeholder message is shown and the options layout is hidden.
        if (quotes.size() != 0) {
            if (currentIndex == quotes.size()) {
                currentIndex = 0;
            }
            quoteView.setText(quotes.get(currentIndex).getQuoteText());
            optionsLayout.setVisibility(View.VISIBLE);
        } else {
            quoteView.setText(R.string.no_fav_data);
            optionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragments_my_favourite);
        database = new QuoteDatabase(this);
        initViews();

        // Only the "on_favorite" action is registered here, and onDestroy removes the receiver
        // again.
        LocalBroadcastManager.getInstance(this).registerReceiver(backgroundReceiver, new IntentFilter("on_favorite"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.log("FavouriteQuoteFragment onResume");
        // Runs on each resume, so a background chosen on another screen shows when the user
        // returns.
        updateBackground();
    }

    private BroadcastReceiver backgroundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("background_image_changed")) {
                updateBackground();
            }else if (intent.getAction().equals("on_favorite")) {
                DebugLog.log("FavouriteQuoteFragment on_favorite");

                // Replaces the in-memory list with the table's current contents before redrawing.
                quotes = database.getAllQuotes();
                showQuote();
            }
        }
    };

    public void updateBackground() {
        // getInt returns 0 when the key was never stored, so the first background is the default.
        int bgIndex = QApp.getInstance().getPrefs().getInt("background_image_index");
        mainLayout.setBackgroundResource(backgroundIds[bgIndex]);
    }
}
