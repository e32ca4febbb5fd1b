/*
 * Base for measurement components; its worker-thread check is final and delegates to the scheduler
 * held in the host's j field.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzil;
import com.google.android.gms.measurement.internal.zzio;

import component.ServiceComponent;

public abstract class BaseMeasurementComponent extends ServiceComponent {
    @Override
    public final void checkOnWorkerThread() {
        zzil scheduler = ((zzio) this.host).j;
        zzio.l(scheduler);
        scheduler.n();
    }
}
