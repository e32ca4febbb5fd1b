package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.bj.translatornepali.HistoryActivity;

import app.adapters.HistoryAdapter;

import java.util.List;

/**
 * Handles both buttons of the delete-all dialog from DeleteAllHistoryListener, which passes 1 for
 * yes and 0 for no.
 */
public final class DeleteHistoryConfirmListener implements DialogInterface.OnClickListener {
    // 0 = "no" button, otherwise "yes" button
    public final int type;
    public final DeleteAllHistoryListener parent;

    public DeleteHistoryConfirmListener(DeleteAllHistoryListener deleteAllHistoryListener, int i) {
        this.type = i;
        this.parent = deleteAllHistoryListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                return;
            default:
                DeleteAllHistoryListener deleteAllHistoryListener = parent;
                // A null where clause removes every History row and returns the count; an already
                // empty table deletes none, which is no failure.
                boolean deleted = deleteAllHistoryListener.activity.historyDbHelper.getWritableDatabase().delete("History", null, null) >= 0;
                if (deleted) {
                    HistoryActivity historyActivity = deleteAllHistoryListener.activity;
                    HistoryAdapter adapter = historyActivity.historyAdapter;
                    int adapterType = adapter.type;
                    List list = adapter.items;
                    // Both adapter types clear the same list the same way.
                    switch (adapterType) {
                        case 0:
                            list.clear();
                            break;
                        default:
                            list.clear();
                            break;
                    }
                    // The list is cleared only after rows were deleted, which keeps the screen in
                    // step with the table.
                    historyActivity.historyAdapter.notifyDataSetChanged();
                    return;
                }
                Toast.makeText(deleteAllHistoryListener.activity, "Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
