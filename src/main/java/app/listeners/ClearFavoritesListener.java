/*
 * Shows a Yes/No dialog whose two buttons both use ClearFavoritesDialogListener, told apart by
 * mode: 1 for Yes and 0 for No.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bj.translatornepali.FavOfflineDictionaryActivity;

/** The clear button of the favourite words: asks before un-favouriting them all. */
public final class ClearFavoritesListener implements View.OnClickListener {
    public final FavOfflineDictionaryActivity activity;

    public ClearFavoritesListener(FavOfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog only asks; nothing changes until the chosen button's listener runs.
        new AlertDialog.Builder(activity).setMessage("Remove all favourite words?")
                .setPositiveButton("Yes", new ClearFavoritesDialogListener(this, 1))
                .setNegativeButton("No", new ClearFavoritesDialogListener(this, 0)).show();
    }
}
