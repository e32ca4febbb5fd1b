/*
 * Pairs a name with the elapsedRealtime reading taken at construction, a clock that keeps counting
 * through sleep and ignores wall-clock changes.
 */
package app.analytics;

import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzpv;

public final class NamedTimestamp {
    public final String name;
    public final long elapsedStart;

    public NamedTimestamp(zzpv service, String name) {
        this.name = name;
        this.elapsedStart = SystemClock.elapsedRealtime();
    }
}
