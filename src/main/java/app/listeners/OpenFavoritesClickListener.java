/*
 * Each click starts TranslatorFavActivity through an explicit Intent built from the held Home;
 * Home itself is not finished here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.TranslatorFavActivity;

/** Opens the saved favorites screen from {@link Home}. */
public final class OpenFavoritesClickListener implements View.OnClickListener {

    public final Home home;

    public OpenFavoritesClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, TranslatorFavActivity.class));
    }
}
