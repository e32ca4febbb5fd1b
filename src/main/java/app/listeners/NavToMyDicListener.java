/*
 * Click handler that opens MyDic through an explicit Intent from Home; Home is not finished, so
 * back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.MyDic;

public final class NavToMyDicListener implements View.OnClickListener {
    public final Home home;

    public NavToMyDicListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        home.startActivity(new Intent(home, MyDic.class));
    }
}
