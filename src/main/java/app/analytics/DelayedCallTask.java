/*
 * Runnable that applies a stored time to a measurement component, choosing the call by type: type
 * 0 passes the time to the component as a zzd, and any other type treats it as a zzmo, forwards
 * the time to its host's tracker, then clears the session's f field.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzmo;

public final class DelayedCallTask implements Runnable {
    public final int type;
    public final long time;
    public final BaseMeasurementComponent component;

    public DelayedCallTask(BaseMeasurementComponent component, long time, int type) {
        this.type = type;
        this.time = time;
        this.component = component;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        long time = this.time;
        BaseMeasurementComponent component = this.component;
        switch (type) {
            case 0:
                ((zzd) component).t(time);
                return;
            // Every type other than 0 lands here, so the component must be a zzmo or the cast
            // throws ClassCastException.
            default: {
                zzmo session = (zzmo) component;
                zzd tracker = ((zzio) session.host).q;
                zzio.i(tracker);
                tracker.q(time);
                session.f = null;
                return;
            }
        }
    }
}
