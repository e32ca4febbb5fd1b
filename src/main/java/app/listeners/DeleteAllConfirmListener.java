/*
 * Carries out the confirmed delete-all on the translatorFav table and mirrors it in the list. Type
 * 0 returns at once. Any other type opens the helper's database and deletes every row. On success
 * it clears and notifies the adapter; on failure the list is left unchanged and a toast is shown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.sql.SQLException;

import adapters.TranslationAdapter;
import database.DatabaseHelper;

public final class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DeleteAllClickListener listener;

    public DeleteAllConfirmListener(DeleteAllClickListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                return;
            default:
                DatabaseHelper databaseHelper = this.listener.activity.databaseHelper;
                try {
                    // An open failure is only logged and the delete is still attempted; if the
                    // database is then unusable, the catch below reports it.
                    databaseHelper.open();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                boolean deleted;
                try {
                    // No WHERE clause, so every row of translatorFav is removed.
                    databaseHelper.database.execSQL("delete from translatorFav");
                    Log.d("delete", "delete Succesfully");
                    deleted = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    deleted = false;
                }
                // The in-memory list is cleared only after the delete succeeded, keeping the
                // screen in step with the table.
                if (deleted) {
                    TranslationAdapter adapter = this.listener.adapter;
                    switch (adapter.type) {
                        case 0:
                            adapter.items.clear();
                            break;
                        default:
                            adapter.items.clear();
                            break;
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                Toast.makeText(this.listener.activity, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
