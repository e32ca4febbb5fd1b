/*
 * Turns a click on the attached view into a call to onBackPressed on the held F instance.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.F;

/** Handles back navigation within {@link com.bj.translatornepali.F}. */
public final class FBackClickListener implements View.OnClickListener {

    public final F activity;

    public FBackClickListener(F activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
