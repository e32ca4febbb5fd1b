/*
 * Click handler held by Home; a tap starts OfflineDictionaryActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.OfflineDictionaryActivity;

public final class OfflineDictionaryOpener implements View.OnClickListener {
    public final Home home;

    public OfflineDictionaryOpener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // Opens OfflineDictionaryActivity from Home with no extras.
        this.home.startActivity(new Intent(this.home, OfflineDictionaryActivity.class));
    }
}
