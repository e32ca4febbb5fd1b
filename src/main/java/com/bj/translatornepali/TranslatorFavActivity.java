/*
 * Lists the saved favourite translations from DatabaseHelper.getFavorites in the shared list
 * layout. The adapter is built once in onCreate, so the list shows the favourites as they were at
 * that moment. DeleteAllClickListener receives that same adapter along with this activity.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.widget.ListView;

import adapters.TranslationAdapter;
import app.listeners.DeleteAllClickListener;
import app.listeners.FavBackListener;
import database.DatabaseHelper;

/** The favourite translations kept in translatorFav. */
public class TranslatorFavActivity extends AdBackActivity {
    public DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        databaseHelper = new DatabaseHelper(this);
        TranslationAdapter adapter = new TranslationAdapter(this, databaseHelper.getFavorites());
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new FavBackListener(this));
        findViewById(R.id.clearAll).setOnClickListener(new DeleteAllClickListener(this, adapter));
    }
}
