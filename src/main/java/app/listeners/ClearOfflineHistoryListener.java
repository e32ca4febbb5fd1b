/*
 * Confirms through one dialog whose buttons share ClearOfflineHistoryConfirmListener, told apart
 * by mode. The codes run opposite to ClearFavoritesListener, where 1 is Yes.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bj.translatornepali.OfflineDictionaryActivity;

/** The clear button of the word history: asks before clearing it (0 confirms, 1 cancels). */
public final class ClearOfflineHistoryListener implements View.OnClickListener {
    public final OfflineDictionaryActivity activity;

    public ClearOfflineHistoryListener(OfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is cleared here; the work happens only if the Yes listener runs.
        new AlertDialog.Builder(activity).setMessage("Clear the word history?")
                .setPositiveButton("Yes", new ClearOfflineHistoryConfirmListener(this, 0))
                .setNegativeButton("No", new ClearOfflineHistoryConfirmListener(this, 1)).show();
    }
}
