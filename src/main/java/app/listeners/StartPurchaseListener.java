/*
 * Purchase button handler of PremiumActivity: it shows progressDialog, then calls startPurchase on
 * the same thread.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.PremiumActivity;

/**
 * Shows the progress dialog first, so that it is up while startPurchase begins.
 */
public final class StartPurchaseListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public StartPurchaseListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        // Requires progressDialog to be set before the first click.
        this.activity.progressDialog.show();
        this.activity.startPurchase();
    }
}
