package androidx.appcompat.widget;

import app.analytics.DelayedPostTask;

/**
 * Mode 20 runs a DelayedPostTask (a): it marks nothing as scheduled, then calls onRun.
 */
public final class k_2 implements Runnable {
    public final int mode;
    public final Object a;
    public final Object b;

    public k_2(int mode, Object a, Object b) {
        this.mode = mode;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (mode) {
            case 20:
                DelayedPostTask task = (DelayedPostTask) a;
                task.scheduledAt = 0L;
                task.onRun();
                return;
            default:
                return;
        }
    }
}
