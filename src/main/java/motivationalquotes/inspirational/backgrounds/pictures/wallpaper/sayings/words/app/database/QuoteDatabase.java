/*
 * Stores favourite quotes in one SQLite table, quotes, which holds an auto-assigned integer id,
 * the quote text and a number. Each method opens the writable database through SQLiteOpenHelper.
 * The insert and both deletes close it afterwards. getAllQuotes reads every row into Quote objects
 * that carry only the id and the text.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.model.Quote;
import motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.util.DebugLog;

/**
 * {@link QuoteDatabase} is the SQLite database class used to store the app data.
 */
public class QuoteDatabase extends SQLiteOpenHelper {

    public QuoteDatabase(Context context) {
        // The database file is "myQuotes" at schema version 1; raising the version makes the
        // helper run onUpgrade.
        super(context, "myQuotes", null, 1);
    }

    /**
     *  returns the list of quote objects {@link Quote} from the quotes table.
     */
    public List<Quote> getAllQuotes() {
        List<Quote> quoteList = new ArrayList<Quote>();
        String selectQuery = "SELECT  * FROM quotes";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so an empty list is returned without
        // reading any row.
        if (cursor.moveToFirst()) {
            do {
                Quote quote = new Quote();
                quote.setQuoteText(cursor.getString(cursor
                        .getColumnIndex("iquote")));
                quote.setQuoteId(cursor.getInt(cursor.getColumnIndex("id")));
                quoteList.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return quote list
        return quoteList;
    }

    /**
     * deletes quote by id from the quotes table
     */
    public void deleteQuoteById(int quoteId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // rows is the number of rows removed, and it is 0 when no quote has that id.
        int rows = db.delete("quotes", "id=?", new String[] { Integer.toString(quoteId) });
        DebugLog.log("deleteFavourite " + rows);
        db.close();
    }

    /**
     * adds quote to the quotes table
     */
    public void insertQuote(int num, String quoteText) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues valuesToBeInsertedCV = new ContentValues();

        // num is stored, but getAllQuotes never reads it back.
        valuesToBeInsertedCV.put("num", num);
        valuesToBeInsertedCV.put("iquote", quoteText);

        // No id is supplied, so SQLite assigns the next value to the INTEGER PRIMARY KEY column.
        db.insert("quotes", null, valuesToBeInsertedCV);
        db.close();
    }

    /**
     * deletes quote by text from the quotes table
     */
    public void deleteQuoteByText(String quoteText) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on exact text, so every row with that text is removed; a quote inserted twice
        // gives rows = 2.
        int rows = db.delete("quotes", "iquote=?", new String[] { quoteText });
        DebugLog.log("deleteFavourite " + rows);
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE quotes(id INTEGER PRIMARY KEY,iquote TEXT,num INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every saved quote before the empty table is recreated.
        db.execSQL("DROP TABLE IF EXISTS quotes");
        onCreate(db);
    }
}
