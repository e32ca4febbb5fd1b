package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzpv;

public final class RetryBackoff {
    public final zzpv service;
    public int attempt;
    public long nextRetryTime;

    public RetryBackoff(zzpv service) {
        this.service = service;
        // Attempt 1 runs no doublings, so the first delay is the base value.
        this.attempt = 1;
        this.nextRetryTime = computeNextRetryTime();
    }

    // Doubles the base delay per attempt, capped at the maximum delay.
    public final long computeNextRetryTime() {
        Preconditions.checkNotNull(this.service);
        long longValue = ((Long) zzgi.v.a(null)).longValue();
        long longValue2 = ((Long) zzgi.w.a(null)).longValue();
        for (int i = 1; i < this.attempt; i++) {
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        return Math.min(longValue2, longValue) + System.currentTimeMillis();
    }
}
