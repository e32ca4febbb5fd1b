/*
 * Click handler that starts F through an explicit Intent from Home; Home is not finished, so back
 * returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.F;
import com.bj.translatornepali.Home;

public final class NavToFListener implements View.OnClickListener {
    public final Home home;

    public NavToFListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        home.startActivity(new Intent(home, F.class));
    }
}
