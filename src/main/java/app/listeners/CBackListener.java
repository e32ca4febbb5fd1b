/*
 * Click handler that calls onBackPressed on the held C instance, so the clicked view acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.C;

public final class CBackListener implements View.OnClickListener {
    public final C activity;

    public CBackListener(C activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
