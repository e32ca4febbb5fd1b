package billing;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the app store's billing service: no store is reachable here, so every purchase
 * answers unpaid. Only a test's own call to setPaidForTest changes that.
 */
public final class BillingClient {
    public interface PurchaseCallback {
        void onPurchaseResult(boolean paid);
    }

    private static boolean paid;

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /** Answers later on the main looper, as a store's reply would come. */
    public static void purchase(int plan, PurchaseCallback callback) {
        boolean result = paid;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPurchaseResult(result));
    }
}
