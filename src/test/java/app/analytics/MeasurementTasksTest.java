/*
 * Checks small task and record classes that each carry their arguments into one call on a
 * measurement object. RetryBackoff's delay is measured against the clock. The runnable tasks are
 * run directly on the current thread, and the fakes' recorded calls or fields are compared. The
 * forwarder is driven with zzde lambdas and an AppMeasurementDynamiteService, and
 * UserPropertyRecord's constructor checks are probed with bad arguments.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzjx;
import com.google.android.gms.measurement.internal.zzlw;
import com.google.android.gms.measurement.internal.zzmo;
import com.google.android.gms.measurement.internal.zzpv;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementTasksTest {
    /**
     * computeNextRetryTime returns an absolute time, so the expected delay is checked within the
     * window between two clock reads taken around the call.
     */
    private static void assertDelay(long expected, RetryBackoff backoff) {
        long before = System.currentTimeMillis();
        long next = backoff.computeNextRetryTime();
        long after = System.currentTimeMillis();
        assertTrue(next >= before + expected && next <= after + expected);
    }

    @Test
    public void retryDelayDoublesPerAttemptUpToTheMaximum() {
        // The base and the cap are read from the zzgi flags v and w with a null argument, so the
        // test follows whatever defaults those return.
        long base = (Long) zzgi.v.a(null);
        long max = (Long) zzgi.w.a(null);
        RetryBackoff backoff = new RetryBackoff(new zzpv(null, null));
        assertDelay(base, backoff);
        // Attempt 3 gives 4 × base, two doublings over the fresh backoff's delay; attempt 100 must
        // come out at max instead of a doubled value.
        backoff.attempt = 3;
        assertDelay(4 * base, backoff);
        backoff.attempt = 100;
        assertDelay(max, backoff);
    }

    @Test
    public void serviceTasksDispatchByType() {
        zzio measurement = new zzio("app", Thread.currentThread());
        zzlw service = new zzlw(measurement);
        zzjx consent = new zzjx();
        // Type 0 and type 1 both record "F" first, and their "r" calls differ in the last two
        // booleans: (true, false) for type 0 given false, and (false, true) for type 1 given true.
        new ServiceTaskRunnable(service, consent, 5L, false, 0).run();
        new ServiceTaskRunnable(service, consent, 6L, true, 1).run();
        assertEquals(Arrays.asList(Arrays.asList("F", consent), Arrays.asList("r", consent, 5L, true, false),
                Arrays.asList("F", consent), Arrays.asList("r", consent, 6L, false, true)), service.calls);

        zzd tracker = new zzd(measurement);
        // Type 0 writes the time into tracker.tTime, while type 1 writes it into
        // measurement.q.qTime and clears session.f.
        new DelayedCallTask(tracker, 7L, 0).run();
        assertEquals(7L, tracker.tTime);
        zzmo session = new zzmo(measurement);
        session.f = new Object();
        new DelayedCallTask(session, 8L, 1).run();
        assertEquals(8L, measurement.q.qTime);
        assertNull(session.f);

        // Actions 0 to 4 each read one of these flags into the result, in this order.
        zzgi[] flags = {zzgi.a0, zzgi.b0, zzgi.c0, zzgi.d0, zzgi.e0};
        Object[] values = {true, "b", 3L, 4, 5.0};
        for (int i = 0; i < flags.length; i++) {
            measurement.g.values.put(flags[i], values[i]);
        }
        for (int action = 0; action < 5; action++) {
            AtomicReference result = new AtomicReference();
            new ResultSetterTask(service, result, action).run();
            assertEquals(values[action], result.get());
        }
        AtomicReference other = new AtomicReference();
        // An action outside 0 to 4 gets the last case's value, 5.0 from e0.
        new ResultSetterTask(service, other, -1).run();
        assertEquals(5.0, other.get());
    }

    @Test
    public void eventDispatchTaskMakesTheDeferredCall() {
        zzlw service = new zzlw(null);
        new EventDispatchTask(service, "app", "open", 9L, null, true, false, true).run();
        // The recorded call gets the seven arguments in order, plus a trailing null.
        assertEquals(Arrays.asList(Arrays.asList("A", "app", "open", 9L, null, true, false, true, null)), service.calls);
    }

    @Test
    public void forwarderPassesEventsOnAndLogsARemoteException() {
        List<Object> received = new ArrayList<>();
        AppMeasurementDynamiteService owner = new AppMeasurementDynamiteService();
        // The lambda collects timestamp, origin and name; params is null here.
        new EventListenerForwarder(owner, (timestamp, params, origin, name) -> received.addAll(Arrays.asList(timestamp, origin, name)))
                .a(1L, null, "app", "open");
        assertEquals(Arrays.asList(1L, "app", "open"), received);

        RemoteException failure = new RemoteException("gone");
        zzde failing = (timestamp, params, origin, name) -> {
            throw failure;
        };
        // With no service started the failure is dropped.
        new EventListenerForwarder(owner, failing).a(1L, null, "app", "open");
        // Once d is set, the RemoteException is logged on d.i.j with its message instead of being
        // dropped.
        owner.d = new zzio("app", Thread.currentThread());
        new EventListenerForwarder(owner, failing).a(1L, null, "app", "open");
        assertEquals(Arrays.asList("Event listener threw exception", failure), owner.d.i.j.entries.get(0));
    }

    @Test
    public void userPropertyRecordNeedsAppIdNameAndValue() {
        // A null origin is accepted.
        UserPropertyRecord record = new UserPropertyRecord("app", null, "level", 2L, 3);
        assertEquals("level", record.name);
        // An empty app id and a null name fail with IllegalArgumentException, and a null value
        // fails with NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> new UserPropertyRecord("", "o", "level", 2L, 3));
        assertThrows(IllegalArgumentException.class, () -> new UserPropertyRecord("app", "o", null, 2L, 3));
        assertThrows(NullPointerException.class, () -> new UserPropertyRecord("app", "o", "level", 2L, null));
    }
}
