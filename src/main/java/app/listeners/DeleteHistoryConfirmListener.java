/*
 * Button handler for the delete-all prompt: type 0 returns at once. Any other type deletes every
 * History row through the history screen's database helper, empties that screen's adapter items
 * and redraws the list.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.bj.translatornepali.HistoryActivity;

import app.adapters.HistoryAdapter;

public final class DeleteHistoryConfirmListener implements DialogInterface.OnClickListener {
    // 0 = "no" button, otherwise "yes" button
    public final int type;
    public final DeleteAllHistoryListener parent;

    public DeleteHistoryConfirmListener(DeleteAllHistoryListener parent, int type) {
        this.type = type;
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                return;
            default:
                // A null where clause removes every History row and returns the count; an already
                // empty table deletes none, which is no failure.
                boolean deleted = this.parent.activity.historyDbHelper.getWritableDatabase().delete("History", null, null) >= 0;
                if (deleted) {
                    HistoryActivity historyActivity = this.parent.activity;
                    HistoryAdapter adapter = historyActivity.historyAdapter;
                    // Both branches run the same clear, so the adapter type does not change the
                    // outcome here.
                    switch (adapter.type) {
                        case 0:
                            adapter.items.clear();
                            break;
                        default:
                            adapter.items.clear();
                            break;
                    }
                    // The list view is redrawn so the rows just deleted disappear from the screen.
                    historyActivity.historyAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when delete returns a negative count.
                Toast.makeText(this.parent.activity, "Something went Wrong", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
