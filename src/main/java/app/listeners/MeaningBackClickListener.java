/*
 * Calls the held MeaningActivity's onBackPressed on each click, so the attached view triggers the
 * same back handling as the system back action.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.MeaningActivity;

/** Back button handler for {@link com.bj.translatornepali.MeaningActivity}. */
public final class MeaningBackClickListener implements View.OnClickListener {

    public final MeaningActivity activity;

    public MeaningBackClickListener(MeaningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
