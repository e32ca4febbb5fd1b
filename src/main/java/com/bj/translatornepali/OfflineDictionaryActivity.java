/*
 * Shows the history of looked-up words with a search box. onCreate wires the clear-text,
 * microphone and clear-all buttons to listeners that each get this activity. It then starts
 * OfflineWordLoadTask once dbHelper, listView and searchView are set. The static wordList and
 * dictionaryHelper are shared by every instance, and a recognized phrase comes back through
 * onActivityResult and replaces the search text.
 */
package com.bj.translatornepali;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import app.adapters.WordListAdapter;
import app.database.DictionaryDatabaseHelper;
import app.listeners.ClearOfflineHistoryListener;
import app.listeners.OfflineClearTextListener;
import app.listeners.OfflineWordLoadTask;
import app.listeners.RecordAudioPermissionListener;
import app.models.DictionaryEntry;

/** The words looked up before (history), with a search field that takes typing or speech. */
public class OfflineDictionaryActivity extends AdBackActivity {
    public static ArrayList<DictionaryEntry> wordList;
    public static WordListAdapter dictionaryHelper;
    public DictionaryDatabaseHelper dbHelper;
    public ListView listView;
    public EditText searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        dbHelper = new DictionaryDatabaseHelper(this);
        listView = findViewById(R.id.list);
        searchView = findViewById(R.id.searchView);
        findViewById(R.id.clearText).setOnClickListener(new OfflineClearTextListener(this));
        findViewById(R.id.mic).setOnClickListener(new RecordAudioPermissionListener(this));
        findViewById(R.id.clearAll).setOnClickListener(new ClearOfflineHistoryListener(this));
        new OfflineWordLoadTask(this).execute();
    }

    /** Speech input (MultiPermissionListener mode 4) lands in the search field. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 with RESULT_OK is handled, so a cancelled recognition leaves the box
        // unchanged. The first entry of EXTRA_RESULTS is the recognizer's top match.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            searchView.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }
}
