/*
 * Click handler that asks for confirmation before wiping the history screen's records, through a
 * dialog whose two buttons each get a DeleteHistoryConfirmListener.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bj.translatornepali.HistoryActivity;
import com.bj.translatornepali.R;

public final class DeleteAllHistoryListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public DeleteAllHistoryListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(this.activity.getResources().getString(R.string.delete_all_msg));
        // Not cancelable, so neither back nor a tap outside closes the dialog; one of the two
        // buttons must.
        builder.setCancelable(false);
        // Type 1 makes the yes button delete, and type 0 makes the no button do nothing.
        builder.setPositiveButton(this.activity.getResources().getString(R.string.delete_yes), new DeleteHistoryConfirmListener(this, 1));
        builder.setNegativeButton(this.activity.getResources().getString(R.string.delete_no), new DeleteHistoryConfirmListener(this, 0));
        builder.create().show();
    }
}
