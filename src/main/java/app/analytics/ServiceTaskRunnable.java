package app.analytics;

import com.google.android.gms.measurement.internal.zzjx;
import com.google.android.gms.measurement.internal.zzlw;

public final class ServiceTaskRunnable implements Runnable {
    public final zzjx consent;
    public final long timestamp;
    public final boolean updateFlag;
    public final int type;
    public final zzlw service;

    public ServiceTaskRunnable(zzlw zzlwVar, zzjx zzjxVar, long j, boolean z, int i) {
        this.type = i;
        this.consent = zzjxVar;
        this.timestamp = j;
        this.updateFlag = z;
        this.service = zzlwVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both types call F and then r. They differ only in r's fourth argument, which is true for
        // type 0 and false otherwise.
        int i = this.type;
        zzjx zzjxVar = this.consent;
        zzlw zzlwVar = this.service;
        switch (i) {
            case 0:
                zzlwVar.F(zzjxVar);
                zzlw.r(zzlwVar, zzjxVar, this.timestamp, true, this.updateFlag);
                return;
            default:
                zzlwVar.F(zzjxVar);
                zzlw.r(zzlwVar, zzjxVar, this.timestamp, false, this.updateFlag);
                return;
        }
    }
}
