/*
 * Click handler that finishes the premium activity it was built with, closing that screen.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.PremiumActivity;

public final class FinishActivityListener implements View.OnClickListener {

    public final PremiumActivity premiumActivity;

    public FinishActivityListener(PremiumActivity premiumActivity) {
        this.premiumActivity = premiumActivity;
    }

    @Override
    public void onClick(View view) {
        this.premiumActivity.finish();
    }
}
