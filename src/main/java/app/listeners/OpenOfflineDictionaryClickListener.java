/*
 * Each click starts MyAddedOfflineDictionaryActivity with an explicit Intent that uses the held
 * Home as its Context; the Intent carries no extras and Home is not finished here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.MyAddedOfflineDictionaryActivity;

/** Opens {@link MyAddedOfflineDictionaryActivity} from {@link Home}. */
public final class OpenOfflineDictionaryClickListener implements View.OnClickListener {

    public final Home home;

    public OpenOfflineDictionaryClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, MyAddedOfflineDictionaryActivity.class));
    }
}
