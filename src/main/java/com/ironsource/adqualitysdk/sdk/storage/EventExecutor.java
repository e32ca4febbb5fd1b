/*
 * One static main-looper handler queues each task, so it runs later on the main thread, even when
 * posted from it.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.os.Handler;
import android.os.Looper;

// Runs tasks later on the main thread, the SDK's event and callback thread.
public final class EventExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        handler.post(task);
    }
}
