/*
 * Reads every text from table History in history.db during onCreate, wraps each in a ListEntry and
 * shows them through HistoryAdapter, whose rows can speak. The list is loaded only once, so later
 * table changes show only if the adapter is updated. The back and clear-all buttons get their
 * listeners last.
 */
package com.bj.translatornepali;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import adapters.ListEntry;
import app.adapters.HistoryAdapter;
import app.listeners.DeleteAllHistoryListener;
import app.listeners.HistoryBackListener;

/** The saved texts of table History, each of which can be spoken. */
public class HistoryActivity extends AdBackActivity {
    public SQLiteOpenHelper historyDbHelper;
    public HistoryAdapter historyAdapter;

    /** Table History(id, text). */
    public static class HistoryDbHelper extends SQLiteOpenHelper {
        public HistoryDbHelper(Context context) {
            // Version 1; onCreate creates the table only when history.db is first opened.
            super(context, "history.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE History (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        historyDbHelper = new HistoryDbHelper(this);
        List<ListEntry> rows = new ArrayList<>();
        // There is no ORDER BY, so rows come back in the table's natural order; an empty table
        // gives an empty list.
        Cursor cursor = historyDbHelper.getReadableDatabase().rawQuery("SELECT text FROM History", null);
        // Starting before the first row, moveToNext visits every row and returns false after the
        // last.
        while (cursor.moveToNext()) {
            rows.add(new ListEntry(cursor.getString(0)));
        }
        // Closed once all rows are read, since each ListEntry already holds its string.
        cursor.close();
        historyAdapter = new HistoryAdapter(this, rows);
        ((ListView) findViewById(R.id.list)).setAdapter(historyAdapter);
        findViewById(R.id.back).setOnClickListener(new HistoryBackListener(this));
        findViewById(R.id.clearAll).setOnClickListener(new DeleteAllHistoryListener(this));
    }
}
