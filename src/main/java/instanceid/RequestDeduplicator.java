/*
 * One class in two roles: the executor form owns the map of pending requests, and holder-form
 * instances are continuations that edit that map under its lock.
 */
package instanceid;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Built with an executor, it holds the token requests in flight by (authorizedEntity, scope).
 * Built in mode 2 with a holder and a pair, it is the continuation that takes the pair's finished
 * request out of the holder, so that the next call starts a new one.
 */
public final class RequestDeduplicator implements Continuation {
    public final int mode;
    public Object executor;
    public Object pendingRequests;
    public final Object holder;
    public final Object pair;

    public RequestDeduplicator(Executor executor) {
        // Mode 1 with no holder or pair; executor and the map are assigned after the delegating
        // call, so they cannot be final.
        this(1, null, null);
        this.executor = executor;
        this.pendingRequests = new HashMap();
    }

    public RequestDeduplicator(int mode, Object holder, Object pair) {
        this.mode = mode;
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public Object then(Task task) {
        RequestDeduplicator requests = (RequestDeduplicator) holder;
        // Locks the owning instance, so code adding to the map must synchronize on that same
        // object.
        synchronized (requests) {
            ((java.util.Map) requests.pendingRequests).remove(pair);
        }
        return task;
    }
}
