package j0;

import android.view.WindowInsetsController;

/**
 * Window insets helper for API 30 and later.
 */
public final class q1_2 {
    private q1_2() {
    }

    /**
     * Which bar call this stood for is not known, so the bars are left as they are.
     */
    public static void w(WindowInsetsController controller) {
    }
}
