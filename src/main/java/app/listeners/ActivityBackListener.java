/*
 * Click handler that calls onBackPressed on the held B instance, so the clicked view acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.B;

public final class ActivityBackListener implements View.OnClickListener {
    public final B activity;

    public ActivityBackListener(B activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
