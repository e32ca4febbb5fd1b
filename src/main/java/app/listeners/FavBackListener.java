/*
 * Click handler that calls onBackPressed on the favourites activity, so the clicked view behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.TranslatorFavActivity;

public final class FavBackListener implements View.OnClickListener {
    public final TranslatorFavActivity activity;

    public FavBackListener(TranslatorFavActivity translatorFavActivity) {
        this.activity = translatorFavActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
