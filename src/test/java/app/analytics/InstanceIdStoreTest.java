/*
 * Tests InstanceIdStore in the four roles exercised here: building key strings, reflective calls
 * through invoke and invokeIfSupported, encoding a LogRequest through a class-keyed encoder map,
 * and acting as the completion listener for an upload batch. The upload tests share the upload
 * helper. It wires a RecordingStore and a zzhk into a zzpv, runs onUploadComplete for app "app"
 * with rows 1 and 2, and checks that the zzpv field u has been reset to false. Outcomes are read
 * back from the store's recorded calls, the zzpv steps list and the entries logged under b().
 */
package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzpv;
import com.google.android.gms.measurement.internal.zzpz;

import encoderconfig.FallbackEncoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import transport.LogRequest;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class InstanceIdStoreTest {
    @Test
    public void keysJoinTheirPartsWithTheMarkers() {
        assertEquals("abc|S|cre", InstanceIdStore.createdTimeKey("abc"));
        assertEquals("a|T|b|c", InstanceIdStore.tokenKey("a", "b", "c"));
    }

    /**
     * Reflection target with one method per outcome: a normal return, a thrown unchecked exception
     * and a thrown checked exception.
     */
    public static class Target {
        public String greet(String name) {
            return "hi " + name;
        }

        public void failUnchecked() {
            throw new IllegalStateException("unchecked");
        }

        public void failChecked() throws IOException {
            throw new IOException("checked");
        }
    }

    @Test
    public void invokeCallsTheNamedMethodOnlyWhenItsReturnTypeFits() {
        Target target = new Target();
        assertEquals("hi x", new InstanceIdStore(String.class, "greet", new Class[] {String.class}).invoke(target, "x"));
        // A null return type with a name that Target lacks still fails the lookup, so invoke
        // raises AssertionError.
        assertThrows(AssertionError.class, () -> new InstanceIdStore(null, "missing", new Class[0]).invoke(target));
        // greet returns String, so an Integer return type makes findMethod reject it and return
        // null.
        InstanceIdStore wrongReturn = new InstanceIdStore(Integer.class, "greet", new Class[] {String.class});
        assertNull(wrongReturn.findMethod(Target.class));
        assertThrows(AssertionError.class, () -> wrongReturn.invoke(target, "x"));
        // The same mismatch is tolerated here, because invokeIfSupported returns without throwing.
        wrongReturn.invokeIfSupported(target, "x");
        // invoke rethrows the wrapper as it is.
        assertThrows(InvocationTargetException.class,
                () -> new InstanceIdStore(null, "failUnchecked", new Class[0]).invoke(target));
    }

    @Test
    public void invokeIfSupportedUnwrapsRuntimeExceptionsAndWrapsCheckedOnes() {
        Target target = new Target();
        // invokeIfSupported hands back the IllegalStateException itself, not an
        // InvocationTargetException wrapped around it.
        IllegalStateException unchecked = assertThrows(IllegalStateException.class,
                () -> new InstanceIdStore(null, "failUnchecked", new Class[0]).invokeIfSupported(target));
        assertEquals("unchecked", unchecked.getMessage());
        // A checked IOException comes out as an AssertionError whose cause carries the original
        // message.
        AssertionError wrapped = assertThrows(AssertionError.class,
                () -> new InstanceIdStore(null, "failChecked", new Class[0]).invokeIfSupported(target));
        assertEquals("checked", wrapped.getCause().getMessage());
        // A missing method is not an error for invokeIfSupported.
        new InstanceIdStore(null, "missing", new Class[0]).invokeIfSupported(target);
    }

    @Test
    public void encodeUsesTheEncoderRegisteredForLogRequest() throws IOException {
        HashMap encoders = new HashMap();
        InstanceIdStore store = new InstanceIdStore(encoders, new HashMap(), new FallbackEncoder());
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // With the map empty there is no encoder for LogRequest, so encode throws and writes
        // nothing to the stream.
        assertThrows(EncodingException.class, () -> store.encode(new LogRequest(), stream));
        assertEquals(0, stream.size());

        // The encoder is added after the store was built, and the next call still finds it, so the
        // store looks up this same map on each encode.
        encoders.put(LogRequest.class, (ObjectEncoder<LogRequest>) (request, context) -> context.stream.write(7));
        store.encode(new LogRequest(), stream);
        assertArrayEquals(new byte[] {7}, stream.toByteArray());
    }

    /**
     * MeasurementStore fake that records each delete or failure call with its row ids, and answers
     * hasPendingUploads from the pending field whatever the app id.
     */
    static class RecordingStore implements MeasurementStore {
        final List<String> calls = new ArrayList<>();
        boolean pending;

        @Override
        public void deleteRows(List<Long> rowIds) {
            calls.add("delete " + rowIds);
        }

        @Override
        public void markUploadFailed(List<Long> rowIds) {
            calls.add("failed " + rowIds);
        }

        @Override
        public boolean hasPendingUploads(String appId) {
            return pending;
        }
    }

    private static zzpv upload(RecordingStore store, zzhk network, int status, Throwable error, byte[] response) {
        zzpv service = new zzpv(store, network);
        // Set before the call so that the later assertFalse shows onUploadComplete resets u,
        // whatever the outcome.
        service.u = true;
        new InstanceIdStore(service, "app", new zzpz(Arrays.asList(1L, 2L))).onUploadComplete("app", status, error, response, null);
        assertFalse(service.u);
        return service;
    }

    @Test
    public void successDeletesTheBatchAndMovesOn() {
        RecordingStore store = new RecordingStore();
        store.pending = true;
        // Status 200 with no error counts as success: rows 1 and 2 are deleted, and the success
        // line goes to b().o with the app id and the status.
        zzpv service = upload(store, new zzhk(true), 200, null, null);
        assertEquals(Arrays.asList("delete [1, 2]"), store.calls);
        assertEquals(Arrays.asList("E", "A"), service.steps);
        assertEquals(Arrays.asList("Successfully uploaded batch from upload queue. appId, status", "app", 200),
                service.b().o.entries.get(0));
    }

    @Test
    public void successWithN0AndPendingUploadsContinuesTheApp() {
        RecordingStore store = new RecordingStore();
        store.pending = true;
        zzpv service = new zzpv(store, new zzhk(true));
        // With the N0 flag on and the store reporting pending uploads, a 204 success records "X
        // app" instead of "E" before the closing "A".
        service.f0().values.put(zzgi.N0, true);
        new InstanceIdStore(service, "app", new zzpz(Arrays.asList(3L))).onUploadComplete("app", 204, null, null, null);
        assertEquals(Arrays.asList("delete [3]"), store.calls);
        assertEquals(Arrays.asList("X app", "A"), service.steps);

        // Same flag but nothing pending, so the listener falls back to the plain "E" step.
        store.pending = false;
        service.steps.clear();
        new InstanceIdStore(service, "app", new zzpz(Arrays.asList(4L))).onUploadComplete("app", 204, null, null, null);
        assertEquals(Arrays.asList("E", "A"), service.steps);
    }

    @Test
    public void failureMarksTheBatchFailedAndLogsAtMost32CharactersOfTheBody() {
        RecordingStore store = new RecordingStore();
        char[] body = new char[100];
        Arrays.fill(body, 'b');
        // Status 500 marks rows 1 and 2 failed, and the 100-character body is cut to its first 32
        // characters before it is logged to b().l.
        zzpv service = upload(store, new zzhk(true), 500, null, new String(body).getBytes(StandardCharsets.UTF_8));
        assertEquals(Arrays.asList("failed [1, 2]"), store.calls);
        assertEquals(Arrays.asList("E", "A"), service.steps);
        assertEquals(Arrays.asList("Network upload failed. Will retry later. appId, status, error", "app", 500,
                new String(body, 0, 32)), service.b().l.entries.get(0));

        // An error counts as failure even with status 200, and the error object itself is the
        // fourth logged value.
        RuntimeException error = new RuntimeException("offline");
        RecordingStore store2 = new RecordingStore();
        zzpv service2 = upload(store2, new zzhk(true), 200, error, null);
        assertEquals(Arrays.asList("failed [1, 2]"), store2.calls);
        assertSame(error, service2.b().l.entries.get(0).get(3));
    }

    @Test
    public void theFinallyStepRunsWhenTheStoreIsMissing() {
        // A null store makes onUploadComplete throw IllegalStateException, yet u is still reset
        // and step "A" still recorded, so these run whatever happens before them; nothing is
        // logged as a success.
        zzpv service = new zzpv(null, new zzhk(true));
        service.u = true;
        InstanceIdStore listener = new InstanceIdStore(service, "app", new zzpz(Arrays.asList(1L)));
        assertThrows(IllegalStateException.class, () -> listener.onUploadComplete("app", 200, null, null, null));
        assertFalse(service.u);
        assertEquals(Arrays.asList("A"), service.steps);
        assertTrue(service.b().o.entries.isEmpty());
    }
}
