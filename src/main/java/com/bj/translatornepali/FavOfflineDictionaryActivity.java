/*
 * Favourite words screen. onCreate creates the database helper, finds the list view, hides back
 * and wires the clear button. It then runs OfflineWordLoadTask with this activity, so dbHelper and
 * wordList are already set when the task starts.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import app.adapters.WordListAdapter;
import app.database.DictionaryDatabaseHelper;
import app.listeners.ClearFavoritesListener;
import app.listeners.OfflineWordLoadTask;
import app.models.DictionaryEntry;

/** The favourite words. */
public class FavOfflineDictionaryActivity extends AdBackActivity {
    /**
     * Static, so this list is shared by every instance and outlives the screen.
     */
    public static ArrayList<DictionaryEntry> favourites;
    public static WordListAdapter dictionary;
    public DictionaryDatabaseHelper dbHelper;
    public ListView wordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        dbHelper = new DictionaryDatabaseHelper(this);
        wordList = findViewById(R.id.list);
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.clearAll).setOnClickListener(new ClearFavoritesListener(this));
        new OfflineWordLoadTask(this).execute();
    }
}
