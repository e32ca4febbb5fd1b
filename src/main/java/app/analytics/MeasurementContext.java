/*
 * Bundles three dependencies so that a task needs a single reference; Clock and zzhe come from the
 * Play services measurement library.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzhe;

/**
 * What a DelayedPostTask's owner gives it: the clock, the log and the app's Context.
 */
public interface MeasurementContext {
    Clock getClock();

    zzhe getLog();

    Context getContext();
}
