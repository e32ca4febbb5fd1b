// Stands in for Google's measurement internal zzhe, the log with one LogLevel per level field.
package com.google.android.gms.measurement.internal;

public class zzhe {
    public final LogLevel g = new LogLevel();
    public final LogLevel j = new LogLevel();
    public final LogLevel l = new LogLevel();
    public final LogLevel o = new LogLevel();
}
