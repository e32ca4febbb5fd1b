/*
 * Click handler on the home screen that starts the activity class D with an explicit intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.D;
import com.bj.translatornepali.Home;

public final class OpenDictionaryListener implements View.OnClickListener {

    public final Home home;

    public OpenDictionaryListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, D.class));
    }
}
