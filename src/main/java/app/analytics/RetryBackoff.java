/*
 * Tracks a retry attempt count and the wall-clock time of the next allowed retry, using
 * exponential backoff between the configured base delay and maximum delay.
 */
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
        this.attempt = 1;
        // The attempt is 1 here, so the first retry time is now plus the base delay, capped at the
        // maximum.
        this.nextRetryTime = computeNextRetryTime();
    }

    // Doubles the base delay per attempt, capped at the maximum delay.
    public final long computeNextRetryTime() {
        Preconditions.checkNotNull(this.service);
        long delay = ((Long) zzgi.v.a(null)).longValue();
        long maxDelay = ((Long) zzgi.w.a(null)).longValue();
        // With base 1000, max 5000 and attempt 4, the delay goes 2000, 4000, then 8000 and stops;
        // min caps it, giving now + 5000.
        for (int i = 1; i < this.attempt; i++) {
            delay += delay;
            if (delay >= maxDelay) {
                break;
            }
        }
        return Math.min(maxDelay, delay) + System.currentTimeMillis();
    }
}
