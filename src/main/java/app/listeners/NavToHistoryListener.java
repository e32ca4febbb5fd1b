/*
 * Click handler that opens the history screen through an explicit Intent from Home; Home is not
 * finished, so back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.HistoryActivity;
import com.bj.translatornepali.Home;

public final class NavToHistoryListener implements View.OnClickListener {
    public final Home home;

    public NavToHistoryListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, HistoryActivity.class));
    }
}
