// Stands in for Google's measurement internal zzio, the measurement service that owns the worker
// scheduler, the tracker, the log and the settings.
package com.google.android.gms.measurement.internal;

public class zzio {
    public final zzil j;
    public final zzd q;
    public final zzhe i = new zzhe();
    public final MeasurementSettings g = new MeasurementSettings();
    private final AppInfo appInfo;

    public zzio(String appId, Thread worker) {
        this.appInfo = new AppInfo(appId);
        this.j = new zzil(worker);
        this.q = new zzd(this);
    }

    public AppInfo p() {
        return appInfo;
    }

    // Fails when the component was never created.
    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void i(zzd tracker) {
        l(tracker);
    }
}
