// Stands in for Google's measurement internal zzmo, a session component whose f holds its pending
// delayed call.
package com.google.android.gms.measurement.internal;

import app.analytics.BaseMeasurementComponent;

public class zzmo extends BaseMeasurementComponent {
    public Object f;

    public zzmo(zzio host) {
        this.host = host;
    }
}
