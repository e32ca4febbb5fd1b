/*
 * Click handler that opens FavOfflineDictionaryActivity from the Home activity it holds, using an
 * explicit intent with no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.FavOfflineDictionaryActivity;
import com.bj.translatornepali.Home;

public final class FavOfflineOpener implements View.OnClickListener {
    public final Home home;

    public FavOfflineOpener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        this.home.startActivity(new Intent(this.home, FavOfflineDictionaryActivity.class));
    }
}
