/*
 * Posts one runnable on a main-looper handler shared by all instances and records when it was
 * posted. Calling schedule always cancels any earlier post first, so each task has at most one
 * post pending.
 */
package app.analytics;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcr;

public abstract class DelayedPostTask {
    /**
     * Created lazily with double-checked locking; volatile so a thread skipping the lock still
     * sees a fully built handler.
     */
    public static volatile zzcr handler;
    /**
     * Zero after cancel; otherwise the clock time at which the latest post was made.
     */
    public volatile long scheduledAt;
    public final MeasurementContext owner;
    public final DelayedPostRunnable runnable;

    public DelayedPostTask(MeasurementContext owner) {
        Preconditions.checkNotNull(owner);
        this.owner = owner;
        this.runnable = new DelayedPostRunnable(20, this, owner);
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delay) {
        // Cancelling first means rescheduling replaces the pending post rather than adding a
        // second one; a negative delay therefore only cancels.
        cancel();
        if (delay >= 0) {
            MeasurementContext owner = this.owner;
            this.scheduledAt = owner.getClock().currentTimeMillis();
            // A rejected post is only logged; scheduledAt keeps the time just recorded.
            if (!getHandler().postDelayed(this.runnable, delay)) {
                owner.getLog().g.b(delay, "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedPostTask.class) {
            if (handler == null) {
                handler = new zzcr(this.owner.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public abstract void onRun();
}
