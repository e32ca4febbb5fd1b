// Stands in for Google's measurement internal zzgi, the holder of the measurement flags, each
// with its default value.
package com.google.android.gms.measurement.internal;

public class zzgi {
    public static final zzgi a0 = new zzgi(Boolean.FALSE);
    public static final zzgi b0 = new zzgi("");
    public static final zzgi c0 = new zzgi(0L);
    public static final zzgi d0 = new zzgi(0);
    public static final zzgi e0 = new zzgi(0.0);
    // Base and maximum retry delay, in milliseconds.
    public static final zzgi v = new zzgi(60000L);
    public static final zzgi w = new zzgi(3600000L);
    public static final zzgi N0 = new zzgi(Boolean.FALSE);

    public final Object defaultValue;

    public zzgi(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    // The given value, or the default when none is given.
    public Object a(Object value) {
        return value != null ? value : defaultValue;
    }
}
