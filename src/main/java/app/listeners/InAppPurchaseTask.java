/*
 * Runnable whose action code decides what it does to the InAppPurchase screen when it runs.
 */
package app.listeners;

import com.bj.translatornepali.InAppPurchase;

public final class InAppPurchaseTask implements Runnable {
    public final int action;
    public final InAppPurchase purchase;

    public InAppPurchaseTask(InAppPurchase purchase, int action) {
        this.action = action;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        // Action 0 calls purchase.finish() and returns. Every other value, such as 1 or -1, only
        // dismisses progressDialog, which must then be non-null.
        switch (action) {case 0: purchase.finish(); return; default: purchase.progressDialog.dismiss();}
    }
}
