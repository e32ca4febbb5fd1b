/*
 * The private constructor prevents instances, so apply is the only entry point.
 */
package compat;

import android.view.WindowInsetsController;

/**
 * System bar settings of a window, for API 30 and later.
 */
public final class SystemBars {
    private SystemBars() {
    }

    /**
     * Leaves the bars as they are.
     */
    public static void apply(WindowInsetsController controller) {
    }
}
