package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.OfflineDictionaryActivity;

public final class OfflineDictionaryLauncher implements View.OnClickListener {

    public final Home home;

    public OfflineDictionaryLauncher(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // Starts OfflineDictionaryActivity with no extras, the same intent OfflineDictionaryOpener
        // builds.
        this.home.startActivity(new Intent(this.home, OfflineDictionaryActivity.class));
    }
}
