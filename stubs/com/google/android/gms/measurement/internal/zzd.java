// Stands in for Google's measurement internal zzd, the tracker that is handed times by
// DelayedCallTask. It keeps the last time each call gave it.
package com.google.android.gms.measurement.internal;

import app.analytics.BaseMeasurementComponent;

public class zzd extends BaseMeasurementComponent {
    public long tTime;
    public long qTime;

    public zzd(zzio host) {
        this.host = host;
    }

    public void t(long time) {
        this.tTime = time;
    }

    public void q(long time) {
        this.qTime = time;
    }
}
