/*
 * Click handler that closes the given dialog and then finishes the home activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.bj.translatornepali.Home;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final Home home;
    public final Dialog dialog;

    public DismissAndFinishListener(Home home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish, so it closes while its activity is still running.
        dialog.dismiss();
        home.finish();
    }
}
