package app.listeners;

import android.view.View;

import com.bj.translatornepali.R;
import com.bj.translatornepali.TranslatorFavActivity;

import adapters.TranslationAdapter;

/**
 * Shows the delete-all confirmation for the favourites list.
 */
public final class DeleteAllClickListener implements View.OnClickListener {
    public final TranslatorFavActivity activity;
    public final TranslationAdapter adapter;

    public DeleteAllClickListener(TranslatorFavActivity translatorFavActivity, TranslationAdapter translationAdapter) {
        this.activity = translatorFavActivity;
        this.adapter = translationAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TranslatorFavActivity translatorFavActivity = this.activity;
        e.q_2 builder = new e.q_2(translatorFavActivity);
        String string = translatorFavActivity.getResources().getString(R.string.delete_all_msg);
        // Message and buttons are set directly on builder.b's fields before d() builds the dialog.
        e.m_2 params = (e.m_2) builder.b;
        params.f = string;
        params.k = false;
        String string2 = translatorFavActivity.getResources().getString(R.string.delete_yes);
        // The yes button uses type 1, which performs the delete. The no button uses type 0, which
        // does nothing.
        DeleteAllConfirmListener deleteAllConfirmListener = new DeleteAllConfirmListener(this, 1);
        params.g = string2;
        params.h = deleteAllConfirmListener;
        String string3 = translatorFavActivity.getResources().getString(R.string.delete_no);
        DeleteAllConfirmListener deleteAllConfirmListener2 = new DeleteAllConfirmListener(this, 0);
        params.i = string3;
        params.j = deleteAllConfirmListener2;
        builder.d().show();
    }
}
