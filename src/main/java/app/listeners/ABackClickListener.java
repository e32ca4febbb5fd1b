package app.listeners;

import android.view.View;

import com.bj.translatornepali.A;

/** Handles the back button click in {@link com.bj.translatornepali.A}. */
public final class ABackClickListener implements View.OnClickListener {

    public final A activity;

    public ABackClickListener(A activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Delegates to the activity's own back handling, so any override there applies.
        activity.onBackPressed();
    }
}
