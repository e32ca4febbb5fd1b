/*
 * Lists the words the user added to the offline dictionary, reusing the shared list layout with
 * its clear-all button hidden. The list and its adapter are static, so they are shared across
 * instances and reachable without a reference to this screen. OfflineWordLoadTask starts last,
 * after dbHelper and listView exist, because it receives this activity.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import app.adapters.WordListAdapter;
import app.database.DictionaryDatabaseHelper;
import app.listeners.AddedWordsBackClickListener;
import app.listeners.OfflineWordLoadTask;
import app.models.DictionaryEntry;

/** The words the user added. */
public class MyAddedOfflineDictionaryActivity extends AdBackActivity {
    public static ArrayList<DictionaryEntry> wordList;
    public static WordListAdapter dictionaryHelper;
    public DictionaryDatabaseHelper dbHelper;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        dbHelper = new DictionaryDatabaseHelper(this);
        listView = findViewById(R.id.list);
        findViewById(R.id.back).setOnClickListener(new AddedWordsBackClickListener(this));
        findViewById(R.id.clearAll).setVisibility(View.GONE);
        new OfflineWordLoadTask(this).execute();
    }
}
