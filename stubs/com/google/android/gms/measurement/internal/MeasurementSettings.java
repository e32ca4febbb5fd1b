// Stands in for the Google measurement internal settings type (zzio.g, zzpv.f0()). Each lookup
// answers the value kept for the flag, or else the flag's default.
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public class MeasurementSettings {
    public final Map<zzgi, Object> values = new HashMap<>();

    public boolean E(String appId, zzgi flag) {
        return (Boolean) flag.a(values.get(flag));
    }

    public Object D(String appId, zzgi flag) {
        return flag.a(values.get(flag));
    }

    public Object z(String appId, zzgi flag) {
        return flag.a(values.get(flag));
    }

    public Object w(String appId, zzgi flag) {
        return flag.a(values.get(flag));
    }

    public Object t(String appId, zzgi flag) {
        return flag.a(values.get(flag));
    }
}
