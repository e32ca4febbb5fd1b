/*
 * Each click starts ChooseWordActivity from the held Home with an explicit Intent carrying no
 * extras; Home itself is not finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.quiz.ChooseWordActivity;

/** Launches the quiz chooser screen from {@link Home}. */
public final class OpenQuizClickListener implements View.OnClickListener {

    public final Home home;

    public OpenQuizClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.startActivity(new Intent(home, ChooseWordActivity.class));
    }
}
