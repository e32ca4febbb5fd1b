/*
 * Runnable that applies a consent value on zzlw and then calls zzlw.r with it, the timestamp and
 * updateFlag. Type 0 passes true as r's fourth argument; any other type passes false.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzjx;
import com.google.android.gms.measurement.internal.zzlw;

public final class ServiceTaskRunnable implements Runnable {
    public final zzjx consent;
    public final long timestamp;
    public final boolean updateFlag;
    public final int type;
    public final zzlw service;

    public ServiceTaskRunnable(zzlw service, zzjx consent, long timestamp, boolean updateFlag, int type) {
        this.type = type;
        this.consent = consent;
        this.timestamp = timestamp;
        this.updateFlag = updateFlag;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // F always runs before r, so r sees the consent already applied.
                this.service.F(this.consent);
                zzlw.r(this.service, this.consent, this.timestamp, true, this.updateFlag);
                return;
            default:
                this.service.F(this.consent);
                zzlw.r(this.service, this.consent, this.timestamp, false, this.updateFlag);
                return;
        }
    }
}
