/*
 * Adapts a zzde listener to the zzkc interface, passing each event's time, bundle and two strings
 * to the listener's C method in the same order.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkc;

public final class EventListenerForwarder implements zzkc {
    public final zzde listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerForwarder(AppMeasurementDynamiteService service, zzde listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override // com.google.android.gms.measurement.internal.zzkc
    public final void a(long j, Bundle bundle, String str, String str2) {
        try {
            this.listener.C(j, bundle, str, str2);
        } catch (RemoteException e) {
            zzio measurement = this.service.d;
            if (measurement != null) {
                zzhe log = measurement.i;
                zzio.l(log);
                log.j.b(e, "Event listener threw exception");
            }
        }
    }
}
