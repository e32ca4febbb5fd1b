/*
 * Runs a deferred action chosen by mode; only mode 20 does any work.
 */
package app.analytics;

/**
 * Mode 20 runs its DelayedPostTask (task): it marks nothing as scheduled, then calls onRun.
 */
public final class DelayedPostRunnable implements Runnable {
    public final int mode;
    public final Object task;
    public final Object owner;

    public DelayedPostRunnable(int mode, Object task, Object owner) {
        this.mode = mode;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Any mode other than 20 returns at once, so a wrong mode does nothing.
        switch (mode) {
            case 20:
                // In mode 20, task must be a DelayedPostTask, or this cast throws
                // ClassCastException.
                DelayedPostTask task = (DelayedPostTask) this.task;
                task.scheduledAt = 0L;
                task.onRun();
                return;
            default:
                return;
        }
    }
}
