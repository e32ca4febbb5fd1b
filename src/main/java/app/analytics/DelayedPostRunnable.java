package app.analytics;

/**
 * Mode 20 runs a DelayedPostTask (a): it marks nothing as scheduled, then calls onRun.
 */
public final class DelayedPostRunnable implements Runnable {
    public final int mode;
    public final Object a;
    public final Object b;

    public DelayedPostRunnable(int mode, Object a, Object b) {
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
