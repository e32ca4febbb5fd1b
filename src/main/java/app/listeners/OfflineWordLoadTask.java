/*
 * Background task that fills one of three offline word lists from eng_table: favourites (type 0),
 * added words (type 1) or history (any other type; the constructors use 2). onPreExecute shows a
 * progress dialog, and doInBackground only opens the database on the worker thread. onPostExecute
 * then either reports an open error or runs the query on the UI thread through showWords. The
 * loaded list and a new WordListAdapter go into static fields of the matching activity class, and
 * the list view is made visible. The activity must be the class its type expects, because each
 * branch casts to that class.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.translatornepali.FavOfflineDictionaryActivity;
import com.bj.translatornepali.MyAddedOfflineDictionaryActivity;
import com.bj.translatornepali.OfflineDictionaryActivity;

import app.adapters.WordListAdapter;
import app.database.DictionaryDatabaseHelper;
import app.models.DictionaryEntry;

import java.sql.SQLException;
import java.util.ArrayList;

public final class OfflineWordLoadTask extends AsyncTask {
    // 0 = favourite words, 1 = added words, otherwise history
    public int type;

    /**
     * This activity owns the dialog, the toasts and the adapter; each branch casts it to the
     * activity class its type names.
     */
    public final AppCompatActivity activity;

    /**
     * Created in onPreExecute and dismissed in onPostExecute or showWords, so it stays null until
     * the task starts.
     */
    public ProgressDialog progressDialog;

    // Set on the worker thread when the database fails to open; onPostExecute reports it.
    public SQLException openError;

    /**
     * General constructor; i selects the word list in the way described for type.
     */
    public OfflineWordLoadTask(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    /**
     * The one-argument constructors fix the type from the activity class: 0 here, for favourites.
     */
    public OfflineWordLoadTask(FavOfflineDictionaryActivity favOfflineDictionaryActivity) {
        this(favOfflineDictionaryActivity, 0);
    }

    /**
     * Type 1, for added words.
     */
    public OfflineWordLoadTask(MyAddedOfflineDictionaryActivity myAddedOfflineDictionaryActivity) {
        this(myAddedOfflineDictionaryActivity, 1);
    }

    /**
     * Type 2, for history, which falls to the default branch in every switch.
     */
    public OfflineWordLoadTask(OfflineDictionaryActivity offlineDictionaryActivity) {
        this(offlineDictionaryActivity, 2);
    }

    /**
     * A failed open keeps the SQLException for onPostExecute, which shows its text in a toast on
     * the UI thread instead of running the query.
     */
    public final void openDatabase() {
        // All three branches make the same open call; only the activity class being cast differs.
        switch (this.type) {
            case 0:
                try {
                    ((FavOfflineDictionaryActivity) this.activity).dbHelper.openDatabase();
                } catch (SQLException sQLException) {
                    this.openError = sQLException;
                }
                return;
            case 1:
                try {
                    ((MyAddedOfflineDictionaryActivity) this.activity).dbHelper.openDatabase();
                } catch (SQLException sQLException) {
                    this.openError = sQLException;
                }
                return;
            default:
                try {
                    ((OfflineDictionaryActivity) this.activity).dbHelper.openDatabase();
                } catch (SQLException sQLException) {
                    this.openError = sQLException;
                }
                return;
        }
    }

    /**
     * Runs on the UI thread after a successful open. It dismisses the progress dialog and reads
     * the rows whose flag matches the type into DictionaryEntry objects. It then installs them
     * with a new WordListAdapter.
     */
    public final void showWords(Void voidR) {
        switch (this.type) {
            case 0: {
                // Each branch calls the base onPostExecute itself before doing its own work.
                super.onPostExecute(voidR);
                this.progressDialog.dismiss();
                FavOfflineDictionaryActivity favActivity = (FavOfflineDictionaryActivity) this.activity;
                DictionaryDatabaseHelper dbHelper = favActivity.dbHelper;
                ArrayList<DictionaryEntry> list = new ArrayList<>();
                Cursor cursor = dbHelper.database.rawQuery("Select * FROM eng_table WHERE isFav='1'", null);
                // moveToFirst returns false when no row matches, so an empty result skips the loop
                // and leaves the list empty.
                if (cursor.moveToFirst()) {
                    do {
                        DictionaryEntry entry = new DictionaryEntry();
                        entry.id = cursor.getInt(cursor.getColumnIndex("id"));
                        entry.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                        entry.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                        entry.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                        list.add(entry);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // The list and adapter are kept in static fields, where other code reaches them
                // through the activity class rather than an instance.
                FavOfflineDictionaryActivity.favourites = list;
                FavOfflineDictionaryActivity.dictionary = new WordListAdapter(favActivity, FavOfflineDictionaryActivity.favourites, new WordRowClickListener());
                favActivity.wordList.setAdapter(FavOfflineDictionaryActivity.dictionary);
                favActivity.wordList.setVisibility(View.VISIBLE);
                // With no rows, a toast appears and the list view is still shown, though empty.
                if (FavOfflineDictionaryActivity.dictionary.getCount() <= 0) {
                    Toast.makeText(favActivity, "No Fav Word yet", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                super.onPostExecute(voidR);
                this.progressDialog.dismiss();
                MyAddedOfflineDictionaryActivity addedActivity = (MyAddedOfflineDictionaryActivity) this.activity;
                DictionaryDatabaseHelper dbHelper = addedActivity.dbHelper;
                ArrayList<DictionaryEntry> list = new ArrayList<>();
                Cursor cursor = dbHelper.database.rawQuery("Select * FROM eng_table WHERE isAdded='1'", null);
                if (cursor.moveToFirst()) {
                    do {
                        DictionaryEntry entry = new DictionaryEntry();
                        entry.id = cursor.getInt(cursor.getColumnIndex("id"));
                        entry.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                        entry.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                        // Only this branch also copies isAdded into the entry.
                        entry.isAdded = cursor.getInt(cursor.getColumnIndex("isAdded"));
                        entry.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                        list.add(entry);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                MyAddedOfflineDictionaryActivity.wordList = list;
                WordListAdapter adapter = new WordListAdapter(addedActivity, MyAddedOfflineDictionaryActivity.wordList, new WordRowClickListener());
                MyAddedOfflineDictionaryActivity.dictionaryHelper = adapter;
                addedActivity.listView.setAdapter(adapter);
                addedActivity.listView.setVisibility(View.VISIBLE);
                if (MyAddedOfflineDictionaryActivity.dictionaryHelper.getCount() <= 0) {
                    Toast.makeText(addedActivity, "No Added Word yet", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                super.onPostExecute(voidR);
                this.progressDialog.dismiss();
                OfflineDictionaryActivity offlineActivity = (OfflineDictionaryActivity) this.activity;
                DictionaryDatabaseHelper dbHelper = offlineActivity.dbHelper;
                ArrayList<DictionaryEntry> list = new ArrayList<>();
                Cursor cursor = dbHelper.database.rawQuery("Select * FROM eng_table WHERE isHistory = '1'", null);
                if (cursor.moveToFirst()) {
                    do {
                        DictionaryEntry entry = new DictionaryEntry();
                        entry.id = cursor.getInt(cursor.getColumnIndex("id"));
                        entry.englishWord = cursor.getString(cursor.getColumnIndex("englishword"));
                        entry.isFav = cursor.getInt(cursor.getColumnIndex("isFav"));
                        cursor.getLong(cursor.getColumnIndex("time"));
                        entry.isHistory = cursor.getInt(cursor.getColumnIndex("isHistory"));
                        list.add(entry);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                // ClearOfflineHistoryConfirmListener walks these static fields and redraws through
                // them when the history is cleared.
                OfflineDictionaryActivity.wordList = list;
                WordListAdapter adapter = new WordListAdapter(offlineActivity, OfflineDictionaryActivity.wordList, new WordRowClickListener());
                OfflineDictionaryActivity.dictionaryHelper = adapter;
                offlineActivity.listView.setAdapter(adapter);
                // Unlike the other two branches, the history branch shows no toast for an empty
                // list.
                offlineActivity.listView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Only opening the database happens off the UI thread, and the query waits for onPostExecute.
     * All three branches make the same call.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.type) {
            case 0:
                openDatabase();
                return null;
            case 1:
                openDatabase();
                return null;
            default:
                openDatabase();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // doInBackground returns null in every branch, so this cast always yields null.
        Void voidR = (Void) obj;
        // An open error stops here after the dialog closes, so no query is attempted.
        if (this.openError != null) {
            this.progressDialog.dismiss();
            // The exception's toString is appended with no separator, so its text follows "opened"
            // directly.
            Toast.makeText(this.activity, "Data Base are not opened" + this.openError, Toast.LENGTH_SHORT).show();
            return;
        }
        // All three cases make the same call; showWords chooses the branch by type.
        switch (this.type) {
            case 0:
                showWords(voidR);
                return;
            case 1:
                showWords(voidR);
                return;
            default:
                showWords(voidR);
                return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground. Every branch builds and shows the same progress
     * dialog, which must exist because both later paths dismiss it.
     */
    @Override
    public final void onPreExecute() {
        switch (this.type) {
            case 0:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(this.activity);
                this.progressDialog.setTitle("Getting Data");
                this.progressDialog.setMessage("Please wait getting data...");
                this.progressDialog.show();
                return;
            case 1:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(this.activity);
                this.progressDialog.setTitle("Getting Data");
                this.progressDialog.setMessage("Please wait getting data...");
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(this.activity);
                this.progressDialog.setTitle("Getting Data");
                this.progressDialog.setMessage("Please wait getting data...");
                this.progressDialog.show();
                return;
        }
    }
}
