// Stands in for Google's AppMeasurementDynamiteService; d is the measurement service it started.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public zzio d;
}
