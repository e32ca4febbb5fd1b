/*
 * Asks for confirmation before deleting all favourites. A dialog built from string resources gives
 * its Yes button a DeleteAllConfirmListener of type 1, which performs the deletion. Its No button
 * gets one of type 0, which does nothing itself.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bj.translatornepali.R;
import com.bj.translatornepali.TranslatorFavActivity;

import adapters.TranslationAdapter;

public final class DeleteAllClickListener implements View.OnClickListener {
    public final TranslatorFavActivity activity;
    public final TranslationAdapter adapter;

    public DeleteAllClickListener(TranslatorFavActivity translatorFavActivity, TranslationAdapter translationAdapter) {
        this.activity = translatorFavActivity;
        this.adapter = translationAdapter;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getResources().getString(R.string.delete_all_msg));
        // Not cancelable, so back presses and outside taps cannot close it; one of the two buttons
        // must be chosen.
        builder.setCancelable(false);
        builder.setPositiveButton(activity.getResources().getString(R.string.delete_yes), new DeleteAllConfirmListener(this, 1));
        builder.setNegativeButton(activity.getResources().getString(R.string.delete_no), new DeleteAllConfirmListener(this, 0));
        builder.create().show();
    }
}
