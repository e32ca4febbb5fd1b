/*
 * Creates and queries the SQLite file dictionary.db. onCreate builds both tables the first time
 * the file is opened. findWord reads one eng_table row into a DictionaryEntry, and updateFavorite
 * writes isFav by word. Home calls findWord(-1) to show the newest word.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.models.DictionaryEntry;

/**
 * The offline dictionary: eng_table holds each word with its favourite, added and history flags,
 * tbl_thesaurus its meanings as JSON arrays.
 */
public class DictionaryDatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DictionaryDatabaseHelper(Context context) {
        // Version 1 with no cursor factory; onCreate runs only when dictionary.db does not exist
        // yet.
        super(context, "dictionary.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE eng_table (id INTEGER PRIMARY KEY AUTOINCREMENT, englishword TEXT,"
                + " isFav INTEGER DEFAULT 0, isAdded INTEGER DEFAULT 0, isHistory INTEGER DEFAULT 0, time INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE tbl_thesaurus (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, meanings TEXT, meanings_hindi TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() throws java.sql.SQLException {
        // Keeps the writable handle in database; SQLiteOpenHelper creates the file here, and runs
        // onCreate if needed.
        database = getWritableDatabase();
    }

    /** Stores the other state than the given current one: 1 un-favourites the word, 0 favourites it. */
    public void updateFavorite(String word, int isFav) {
        // Example: updateFavorite("cat", 1) stores 0, and updateFavorite("cat", 0) stores 1. Every
        // row whose englishword equals word changes, and none changes if the word is absent.
        getWritableDatabase().execSQL("UPDATE eng_table SET isFav=? WHERE englishword=?",
                new Object[]{isFav == 1 ? 0 : 1, word});
    }

    /** The row with the given id, or with the highest id when id is -1; null when there is none. */
    public DictionaryEntry findWord(int id) {
        // With id -1 no bind arguments are passed, because that query has no placeholder.
        Cursor cursor = getReadableDatabase().rawQuery(id == -1
                ? "SELECT * FROM eng_table ORDER BY id DESC LIMIT 1" : "SELECT * FROM eng_table WHERE id=?",
                id == -1 ? null : new String[]{String.valueOf(id)});
        DictionaryEntry entry = null;
        if (cursor.moveToFirst()) {
            entry = new DictionaryEntry();
            // Only id, englishword and isFav are read, so isHistory and isAdded keep their default
            // of 0.
            entry.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            entry.englishWord = cursor.getString(cursor.getColumnIndexOrThrow("englishword"));
            entry.isFav = cursor.getInt(cursor.getColumnIndexOrThrow("isFav"));
        }
        cursor.close();
        return entry;
    }
}
