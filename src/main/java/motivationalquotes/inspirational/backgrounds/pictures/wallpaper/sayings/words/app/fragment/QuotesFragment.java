/*
 * Activity screen that shows one quote at a time from a bundled text asset, with buttons to move
 * to the next quote, toggle it as a favorite and share it. onCreate builds the views, copies the
 * favorites from QuoteDatabase into a local list, reads the quotes and then listens for
 * background-change broadcasts. The position is kept in quoteIndex and saved under "quote_index".
 * onResume restores that position and redraws the quote and the background image chosen in
 * preferences.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.QApp;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.R;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.database.QuoteDatabase;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.model.Quote;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.DebugLog;

public class QuotesFragment extends AppCompatActivity {

    LinearLayout mainLayout;
    QuoteDatabase favorites;
    String line = "";
    List<String> quotes = new ArrayList<>();
    List<String> favoriteQuotes = new ArrayList<>();
    private TextView quoteText;
    private ImageView nextButton, favButton, shareButton;
    int quoteIndex = 0;
    private int[] colors = {R.color.a,R.color.b,R.color.c,R.color.d,R.color.e,R.color.f,R.color.g,R.color.h,R.color.i,R.color.j,R.color.k,R.color.l,R.color.m,R.color.n,R.color.o,R.color.p,R.color.q};
    static int[] backgroundImages = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8
            , R.drawable.bg_9, R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14};

    /**
     * Order matters here. favoriteQuotes is cleared and refilled before showQuote checks
     * membership. loadQuotes must run before showQuote, which reads quotes.get(quoteIndex) and
     * would throw on an empty list.
     */
    private void setupViews() {
        favoriteQuotes.clear();
        quoteText = findViewById(R.id.tv_quote);
        nextButton = findViewById(R.id.iv_next);
        shareButton = findViewById(R.id.ivShare);
        favButton = findViewById(R.id.iv_fav);
        mainLayout = findViewById(R.id.ll_main);
        favorites=new QuoteDatabase(QuotesFragment.this);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last quote the index stays on it, and the button is hidden so it cannot
                // move further.
                if (quoteIndex + 1 == quotes.size()) {
                    nextButton.setVisibility(View.INVISIBLE);
                } else {
                    quoteIndex++;
                    // Saved on every step so the position survives restarts; onResume reads it
                    // back.
                    QApp.getInstance().getPrefs().putInt("quote_index", quoteIndex);
                    showQuote();
                }
            }
        });

        // Favorites are read from the database only here; after that, the click handler updates
        // this list and the database together to keep them in step.
        List<Quote> favorites2=favorites.getAllQuotes();
        for(Quote q:favorites2){
            favoriteQuotes.add(q.getQuoteText());
        }
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles by text. A quote already in favoriteQuotes is deleted from the database
                // and the list and gets the plain icon; otherwise it gets the active icon and is
                // added to both.
                if(favoriteQuotes.contains(quotes.get(quoteIndex))){
                    favorites.deleteQuoteByText(quotes.get(quoteIndex).toString());
                    favButton.setImageResource(R.drawable.ic_like);
                    favoriteQuotes.remove(quotes.get(quoteIndex));
                }else {
                    favButton.setImageResource(R.drawable.ic_like_act);
                    favoriteQuotes.add(quotes.get(quoteIndex));
                    favorites.insertQuote(quoteIndex,quotes.get(quoteIndex).toString());
                }
                // A local broadcast with action "on_favorite" tells receivers registered for it in
                // this app that the favorites changed.
                Intent intent = new Intent("on_favorite");
                LocalBroadcastManager.getInstance(QuotesFragment.this).sendBroadcast(intent);

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareQuote(quotes.get(quoteIndex));
            }
        });

        loadQuotes();
        loadTypeface();
        showQuote();
    }

    private void loadTypeface() {
        // A null name means no font was chosen and the layout's font stays; otherwise the name is
        // an asset path passed to Typeface.createFromAsset.
        String fontName = QApp.getInstance().getPrefs().getStringOrDefault("FontTypeFace", null);
        if (fontName != null) {
            Typeface myTypeface = Typeface.createFromAsset(getAssets(),fontName);
            quoteText.setTypeface(myTypeface);
        }
    }

    /**
     * Appends one quote per asset line, keeping file order. It does not clear quotes, so a second
     * call would append the file again. An IOException is printed and leaves the lines read so
     * far.
     */
    private void loadQuotes() {
        AssetManager am = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = am.open("motivational.txt");

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            if (inputStream != null) {
                while ((line = reader.readLine()) != null)
                {
                    // Each line starts with a prefix; the quote is the text after the first space
                    String[] strSplit = line.split(" ",2);

                    // Split with limit 2 keeps the spaces inside the quote: "7 Keep going now"
                    // gives ["7", "Keep going now"]. A line with no space gives a one-element
                    // array, so strSplit[1] throws.
                    quotes.add(strSplit[1]);
                }
            }
            inputStream.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sets the text and picks the favorite icon by membership in favoriteQuotes; quoteIndex must
     * be within quotes.
     */
    private void showQuote() {
        quoteText.setText(quotes.get(quoteIndex));
        if(favoriteQuotes.contains(quotes.get(quoteIndex))){
            favButton.setImageResource(R.drawable.ic_like_act);
        }else {
            favButton.setImageResource(R.drawable.ic_like);
        }
    }

    /**
     * Sends the text through an ACTION_SEND intent of type text/plain, and the system resolves
     * which app receives it.
     */
    void shareQuote(String quote){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, quote);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * The saved index selects from the 14 backgroundImages, so it must be 0 to 13. onCreate sets
     * no background, so the call in onResume is what first applies it.
     */
    public void updateBackground() {
        int index = QApp.getInstance().getPrefs().getInt("background_image_index");
        mainLayout.setBackgroundResource(backgroundImages[index]);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so background changes are applied for
     * the whole life of the activity, including while paused.
     */
    private BroadcastReceiver backgroundChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("background_image_changed")) {
                updateBackground();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_quotes);
        DebugLog.log("QuotesFragment onCreateView ");
        setupViews();
        // Registered after setupViews so mainLayout has been found before the first broadcast can
        // arrive.
        LocalBroadcastManager.getInstance(this).registerReceiver(backgroundChangeReceiver,
                new IntentFilter("background_image_changed"));

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundChangeReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugLog.log("QuotesFragment onPause ");
    }


    @Override
    public void onResume() {
        DebugLog.log("QuotesFragment onResume ");
        // The saved index is restored; one at or past the end resets to 0, shows the next button
        // again and is saved. Its quote is then redrawn.
        quoteIndex = QApp.getInstance().getPrefs().getInt("quote_index");
        if (quoteIndex >= quotes.size()) {
            quoteIndex = 0;
            // Shown again because the next handler hides it on the last quote.
            nextButton.setVisibility(View.VISIBLE);
            QApp.getInstance().getPrefs().putInt("quote_index", quoteIndex);
        }
        showQuote();
        updateBackground();
        super.onResume();
    }

    @Override
    public void onStart() {
        DebugLog.log("QuotesFragment onStart ");
        super.onStart();
    }
}
