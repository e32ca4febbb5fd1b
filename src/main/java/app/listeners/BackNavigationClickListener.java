/*
 * Click handler that sends a tap through the translator activity's own onBackPressed, so whatever
 * back handling that activity defines also applies to the on-screen button.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.BrxTnTranslatorActivity;

/**
 * OnClickListener that calls onBackPressed on the activity.
 */
public final class BackNavigationClickListener implements View.OnClickListener {
    public final BrxTnTranslatorActivity activity;

    public BackNavigationClickListener(BrxTnTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
