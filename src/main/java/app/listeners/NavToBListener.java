/*
 * Click handler that starts B through an explicit Intent from Home; Home is not finished, so back
 * returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.B;
import com.bj.translatornepali.Home;

public final class NavToBListener implements View.OnClickListener {
    public final Home home;

    public NavToBListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        home.startActivity(new Intent(home, B.class));
    }
}
