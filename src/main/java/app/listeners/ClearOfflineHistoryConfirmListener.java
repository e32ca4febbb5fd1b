/*
 * Handles both buttons of the offline-history clear dialog: type 0 clears, and any other type only
 * closes the dialog. Clearing walks the offline dictionary activity's static word list. For each
 * entry it sets isHistory to 0 and stamps the current time on the matching eng_table row. It then
 * empties that shared list and asks its shared adapter to redraw.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.bj.translatornepali.OfflineDictionaryActivity;

import app.database.DictionaryDatabaseHelper;
import app.models.DictionaryEntry;

import java.sql.SQLException;

public final class ClearOfflineHistoryConfirmListener implements DialogInterface.OnClickListener {
    // 0 = confirm clearing, otherwise cancel
    public final int type;

    public final ClearOfflineHistoryListener parent;

    public ClearOfflineHistoryConfirmListener(ClearOfflineHistoryListener parent, int type) {
        this.type = type;
        this.parent = parent;
    }

    private void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private void clearHistory(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // The database is opened again on every pass, and a failed open is only printed, so the
        // update below is still attempted.
        for (int i2 = 0; i2 < OfflineDictionaryActivity.wordList.size(); i2++) {
            DictionaryDatabaseHelper dbHelper = this.parent.activity.dbHelper;
            int wordId = ((DictionaryEntry) OfflineDictionaryActivity.wordList.get(i2)).id;
            try {
                dbHelper.openDatabase();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // The row id and the current time in milliseconds are written straight into the SQL
            // text; for example, id 12 ends the statement with WHERE id='12'.
            String sql = "update eng_table SET isHistory='0', time='" + System.currentTimeMillis() + "' WHERE id='" + wordId + "';";
            try {
                dbHelper.database.execSQL(sql);
                Log.d("update_query", "Upate Succesfully");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The list is emptied only after the loop, so the index walk above sees every entry; the
        // adapter is then told to redraw.
        OfflineDictionaryActivity.wordList.clear();
        OfflineDictionaryActivity.dictionaryHelper.notifyDataSetChanged();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                clearHistory(dialogInterface, i);
                return;
            default:
                cancelDialog(dialogInterface, i);
                return;
        }
    }
}
