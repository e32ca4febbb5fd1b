/*
 * Holds three untyped slots whose meaning depends on which constructor built the instance:
 * upload-completion state, encoders for a LogRequest, a reflective method lookup, a token-request
 * continuation, or creation times backed by SharedPreferences. Each method casts the slots to the
 * types its matching constructor stored, so calling a method on an instance built by another
 * constructor throws ClassCastException. The preference form marks each prefix's creation time and
 * wipes stored state when it detects data restored from a backup.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzpv;
import com.google.android.gms.measurement.internal.zzpz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import encoderconfig.FallbackEncoder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import firebasecore.AppRegistry;
import installations.InstallationsClient;
import instanceid.InstanceIdExecutors;
import instanceid.LatchCountdownListener;
import instanceid.RequestDeduplicator;
import instanceid.StoredToken;
import instanceid.TokenRequest;
import instanceid.TokenResult;
import protoencoding.StreamEncoderContext;
import transport.LogRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class InstanceIdStore implements UploadCompletionListener, Continuation {
    /**
     * first, second and third are shared by every constructor; see each constructor for what it
     * puts where.
     */
    public Object third;
    public Object second;
    public Object first;

    /**
     * Upload form: first is the app id, second the batch whose rows are deleted or marked failed,
     * third the service notified afterwards.
     */
    public InstanceIdStore(zzpv service, String appId, zzpz batch) {
        this.first = appId;
        this.second = batch;
        this.third = service;
    }

    // Preferences key under which the creation time for the given prefix is kept.
    public static String createdTimeKey(String prefix) {
        // The capacity is exact: prefix "app" gives 3 + 3 + 3 = 9 characters for "app|S|cre".
        int capacity = "cre".length() + prefix.length() + 3;
        return new StringBuilder(capacity).append(prefix).append("|S|cre").toString();
    }

    /**
     * The capacity is exact: "|T|" and "|" add 4, so prefix "p", entity "e" and scope "s" give 7
     * characters for "p|T|e|s".
     */
    public static String tokenKey(String prefix, String authorizedEntity, String scope) {
        int capacity = prefix.length() + authorizedEntity.length() + scope.length() + 4;
        return new StringBuilder(capacity).append(prefix).append("|T|").append(authorizedEntity).append("|").append(scope).toString();
    }

    public final void encode(LogRequest request, ByteArrayOutputStream stream) throws IOException {
        // Encoder form: first maps classes to object encoders, second maps classes to value
        // encoders, and third is the fallback; the stream context receives all three.
        Map encoderMap = (Map) this.first;
        StreamEncoderContext context = new StreamEncoderContext(stream, encoderMap, (Map) this.second, (ObjectEncoder) this.third);
        Encoder encoder = (ObjectEncoder) encoderMap.get(LogRequest.class);
        // Without a registered LogRequest encoder this throws EncodingException before encoding
        // starts.
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(LogRequest.class));
        }
        encoder.encode(request, context);
    }

    // Looks up a public method with the stored name, parameter types and (optional) return type.
    public final Method findMethod(Class cls) {
        String name = (String) this.first;
        Method method = null;
        // A null name skips the lookup and yields null.
        if (name != null) {
            Class[] parameterTypes = (Class[]) this.third;
            Method found;
            try {
                found = cls.getMethod(name, parameterTypes);
                if ((found.getModifiers() & Modifier.PUBLIC) == 0) {
                    found = null;
                }
            } catch (NoSuchMethodException e) {
                found = null;
            }
            if (found != null) {
                Class returnType = (Class) this.second;
                // A return type that does not fit the required one yields null. For example, a
                // required String against a found method returning Object fails, because String is
                // not assignable from Object.
                if (returnType != null && !returnType.isAssignableFrom(found.getReturnType())) {
                    return method;
                }
            }
            method = found;
        }
        return method;
    }

    /**
     * Throws AssertionError when no matching method exists. An IllegalAccessException becomes an
     * AssertionError with that cause, and an InvocationTargetException is rethrown unchanged as an
     * undeclared checked exception.
     */
    public final Object invoke(Object target, Object... args) {
        Method method = findMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + this.first + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error;
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike invoke, a missing or inaccessible method is silently skipped. A RuntimeException from
     * the target is rethrown directly; any other throwable from the target is wrapped in an
     * AssertionError.
     */
    public final void invokeIfSupported(Object target, Object... args) {
        try {
            Method method = findMethod(target.getClass());
            if (method != null) {
                try {
                    method.invoke(target, args);
                } catch (IllegalAccessException e) {
                    // Inaccessible methods are skipped.
                }
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Wipes both the in-memory creation times and every stored preference; commit writes
     * synchronously.
     */
    public final synchronized void clear() {
        ((Map) this.third).clear();
        ((SharedPreferences) this.first).edit().clear().commit();
    }

    /**
     * The first call for a prefix stores the current time. Later calls read the stored value,
     * which becomes 0 if it is missing or not a number, so a stored "abc" caches 0. In every case
     * the result is cached in the map under the prefix.
     */
    public final synchronized void ensureCreationTime(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = createdTimeKey(prefix);
        if (!((SharedPreferences) this.first).contains(key)) {
            SharedPreferences.Editor editor = ((SharedPreferences) this.first).edit();
            editor.putString(createdTimeKey(prefix), String.valueOf(currentTimeMillis));
            editor.commit();
        } else {
            String string = ((SharedPreferences) this.first).getString(createdTimeKey(prefix), null);
            if (string != null) {
                try {
                    currentTimeMillis = Long.parseLong(string);
                } catch (NumberFormatException e) {
                    currentTimeMillis = 0L;
                }
            } else {
                currentTimeMillis = 0L;
            }
        }
        ((Map) this.third).put(prefix, currentTimeMillis);
    }

    /**
     * Success means status 200 or 204 with no error; any other status, or a non-null error, counts
     * as a failure that will be retried.
     */
    @Override
    public final void onUploadComplete(String str, int status, Throwable error, byte[] response, Map headers) {
        zzpz batch = (zzpz) this.second;
        zzpv service = (zzpv) this.third;
        String appId = (String) this.first;
        Objects.requireNonNull(service);
        try {
            // A null response becomes empty so the failure message below can still be built.
            if (response == null) {
                response = new byte[0];
            }
            if ((status == 200 || status == 204) && error == null) {
                MeasurementStore store = service.c;
                zzpv.K(store);
                store.deleteRows(batch.a);
                service.b().o.c(appId, status, "Successfully uploaded batch from upload queue. appId, status");
                // When flag N0 is on, the network check passes and more uploads are pending for
                // this app, the upload continues for the app through X and skips E.
                if (service.f0().E(null, zzgi.N0)) {
                    zzhk network = service.b;
                    zzpv.K(network);
                    if (network.s()) {
                        MeasurementStore pendingStore = service.c;
                        zzpv.K(pendingStore);
                        if (pendingStore.hasPendingUploads(appId)) {
                            service.X(appId);
                            return;
                        }
                    }
                }
                service.E();
                return;
            }
            String body = new String(response, StandardCharsets.UTF_8);
            // Keeps at most 32 characters of the body, so a 100-character body is cut to 32 and a
            // shorter one is kept whole; the body is logged only when there is no error object.
            String truncated = body.substring(0, Math.min(32, body.length()));
            service.b().l.d("Network upload failed. Will retry later. appId, status, error", appId, status, error == null ? truncated : error);
            MeasurementStore store = service.c;
            zzpv.K(store);
            store.markUploadFailed(batch.a);
            service.E();
        } finally {
            // Runs on every path, including the early return and any exception, so the service's u
            // flag is always reset and A is always called.
            service.u = false;
            service.A();
        }
    }

    @Override
    public final Object then(Task task) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.second;
        String authorizedEntity = (String) this.first;
        String scope = (String) this.third;
        String id;
        try {
            // The app's creation time is recorded before the installation id is fetched.
            FirebaseInstanceId.store.ensureCreationTime(instanceId.app.getName());
            Task idTask = ((InstallationsClient) instanceId.installations).fetchId();
            Preconditions.checkNotNull(idTask, "Task must not be null");
            CountDownLatch latch = new CountDownLatch(1);
            idTask.addOnCompleteListener(InstanceIdExecutors.direct, new LatchCountdownListener(latch, 1));
            // The await result is not checked, so a 30 s timeout falls through to the success test
            // and throws unless the task has already succeeded.
            latch.await(30000L, TimeUnit.MILLISECONDS);
            if (!idTask.isSuccessful()) {
                if (idTask.isCanceled()) {
                    throw new CancellationException("Task is already canceled");
                }
                throw new IllegalStateException(idTask.getException());
            }
            id = (String) idTask.getResult();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        StoredToken storedToken = instanceId.getStoredToken(authorizedEntity, scope);
        Task result;
        // When needsNewToken returns false, the stored token is returned without starting any
        // request.
        if (!instanceId.needsNewToken(storedToken)) {
            result = Tasks.forResult(new TokenResult(storedToken.token));
        } else {
            RequestDeduplicator deduplicator = instanceId.requests;
            TokenRequest request = new TokenRequest(instanceId, id, authorizedEntity, scope);
            // Holding the lock makes lookup and insert one step, so concurrent callers with the
            // same entity and scope share one request instead of starting two.
            synchronized (deduplicator) {
                Pair pair = new Pair<>(authorizedEntity, scope);
                result = (Task) ((Map) deduplicator.pendingRequests).get(pair);
                if (result != null) {
                    if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                        String s = String.valueOf(pair);
                        // 29 is the length of "Joining ongoing request for: ".
                        int capacity = s.length() + 29;
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(capacity).append("Joining ongoing request for: ").append(s).toString());
                    }
                } else {
                    if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                        String s = String.valueOf(pair);
                        // 24 is the length of "Making new request for: ".
                        int capacity = s.length() + 24;
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(capacity).append("Making new request for: ").append(s).toString());
                    }
                    // The new request is chained through a RequestDeduplicator continuation on the
                    // deduplicator's executor, and the chained task is what later callers join.
                    result = request.start().continueWithTask((Executor) deduplicator.executor, new RequestDeduplicator(2, deduplicator, pair));
                    ((Map) deduplicator.pendingRequests).put(pair, result);
                }
            }
        }
        return result;
    }

    /**
     * Generic form: then reads second as the instance id, first as the entity and third as the
     * scope; findMethod reads first as the name, second as the return type and third as the
     * parameter types.
     */
    public InstanceIdStore(Object obj, String str, Serializable serializable) {
        this.second = obj;
        this.first = str;
        this.third = serializable;
    }

    /**
     * Preference form: first holds the app id preferences, second the context, third the in-memory
     * creation times keyed by prefix.
     */
    public InstanceIdStore(Context context) {
        this.third = new ArrayMap();
        this.second = context;
        this.first = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupDir = ContextCompat.getNoBackupFilesDir((Context) this.second);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // Stored state without the no-backup marker means the data came back from a backup.
        if (!marker.exists()) {
            try {
                // createNewFile returns true only for the call that creates the marker, so the
                // restore check runs once per marker. Non-empty preferences at that point mean
                // restored data, which is then cleared and the default instance id reset.
                if (marker.createNewFile()) {
                    boolean empty;
                    // Synchronizes on the same lock as clear and ensureCreationTime.
                    synchronized (this) {
                        empty = ((SharedPreferences) this.first).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseInstanceId", "App restored, clearing state");
                        clear();
                        FirebaseInstanceId.getInstance(AppRegistry.getDefault()).reset();
                    }
                }
            } catch (IOException e) {
                // An I/O failure is only logged at debug level; the marker is still missing, so
                // the check runs again on the next construction.
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                    String s = String.valueOf(e.getMessage());
                    Log.d("FirebaseInstanceId",
                            s.length() != 0 ? "Error creating file in no backup dir: ".concat(s)
                            : new String("Error creating file in no backup dir: "));
                }
            }
        }
    }

    /**
     * Encoder form used by encode.
     */
    public InstanceIdStore(HashMap encoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.first = encoders;
        this.second = valueEncoders;
        this.third = fallbackEncoder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no
        // declaration; the object thrown is the original throwable, unchanged.
        throw (T) thrown;
    }
}
