/*
 * Click handler that starts C through an explicit Intent from Home; Home is not finished, so back
 * returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.C;
import com.bj.translatornepali.Home;

public final class NavToCListener implements View.OnClickListener {
    public final Home home;

    public NavToCListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        home.startActivity(new Intent(home, C.class));
    }
}
