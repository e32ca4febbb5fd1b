/*
 * Keeps saved translations in one SQLite table that SQLiteOpenHelper creates on first open; the
 * add, remove and list methods each fetch the helper's database themselves rather than using the
 * field that open fills.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** Favourite translations: table translatorFav(id, fromLang, input, toLang, result). */
public class DatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "translator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE translatorFav (id INTEGER PRIMARY KEY AUTOINCREMENT, fromLang TEXT, input TEXT, toLang TEXT, result TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() throws java.sql.SQLException {
        database = getWritableDatabase();
    }

    public void addFavorite(String fromLang, String input, String toLang, String result) {
        ContentValues values = new ContentValues();
        values.put("fromLang", fromLang);
        values.put("input", input);
        values.put("toLang", toLang);
        values.put("result", result);
        // id comes from AUTOINCREMENT, so the same translation saved twice gives two rows.
        getWritableDatabase().insert("translatorFav", null, values);
    }

    public void removeFavorite(String input, String result) {
        // Deletes every row with this input and result, whatever its languages; the values are
        // bound as arguments, so quotes in them cannot alter the SQL.
        getWritableDatabase().delete("translatorFav", "input=? AND result=?", new String[]{input, result});
    }

    /** Each row as "fromLang: input" over "toLang: result". */
    public List<String> getFavorites() {
        List<String> rows = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT fromLang, input, toLang, result FROM translatorFav", null);
        while (cursor.moveToNext()) {
            // Columns are read by position in SELECT order: ("en", "hi", "fr", "salut") gives "en:
            // hi\nfr: salut", and a NULL column prints as "null".
            rows.add(cursor.getString(0) + ": " + cursor.getString(1) + "\n" + cursor.getString(2) + ": " + cursor.getString(3));
        }
        cursor.close();
        return rows;
    }
}
