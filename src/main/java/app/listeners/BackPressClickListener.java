/*
 * Click handler bound to the Bodo–Hindi translator activity that passes a tap to that activity's
 * onBackPressed, so its back handling also covers the on-screen button.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.BodoHindiTranslatorActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final BodoHindiTranslatorActivity activity;

    public BackPressClickListener(BodoHindiTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
