// Stands in for Firebase's FirebaseInstanceId: one instance per app, its stored tokens (read from
// the store under InstanceIdStore.tokenKey), its in-flight token requests and the token
// requests it has sent, which the caller answers through their TaskCompletionSource.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.analytics.InstanceIdStore;
import firebasecore.AppRegistry;
import instanceid.InstanceIdExecutors;
import instanceid.RequestDeduplicator;
import instanceid.StoredToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseInstanceId {
    private static final Map<AppRegistry, FirebaseInstanceId> instances = new HashMap<>();
    // Must be built with the Context constructor.
    public static InstanceIdStore store;
    public final AppRegistry app;
    public final Object installations;
    public final RequestDeduplicator requests = new RequestDeduplicator(InstanceIdExecutors.direct);
    public final List<TaskCompletionSource<String>> sentRequests = new ArrayList<>();

    public FirebaseInstanceId(AppRegistry app, Object installations) {
        this.app = app;
        this.installations = installations;
        synchronized (instances) {
            instances.put(app, this);
        }
    }

    // The app's instance, built (with no installations client) when it has none yet.
    public static FirebaseInstanceId getInstance(AppRegistry app) {
        synchronized (instances) {
            FirebaseInstanceId instance = instances.get(app);
            return instance != null ? instance : new FirebaseInstanceId(app, null);
        }
    }

    public StoredToken getStoredToken(String authorizedEntity, String scope) {
        String token = ((SharedPreferences) store.first).getString(InstanceIdStore.tokenKey(app.getName(), authorizedEntity, scope), null);
        return token == null ? null : new StoredToken(token);
    }

    // True when a new token must be requested.
    public boolean needsNewToken(StoredToken token) {
        // Only a missing token counts here, whereas Firebase's instance ID also asks for a new
        // token when the stored one is old or was made under another app version.
        return token == null;
    }

    // Forgets the requests in flight.
    public void reset() {
        synchronized (requests) {
            ((Map) requests.pendingRequests).clear();
        }
    }

    // Sends a token request; its answer comes through the TaskCompletionSource kept in sentRequests.
    public Task<String> sendTokenRequest(String id, String authorizedEntity, String scope) {
        TaskCompletionSource<String> request = new TaskCompletionSource<>();
        synchronized (sentRequests) {
            sentRequests.add(request);
        }
        // Nothing is sent over the network: the task stays pending until a caller completes the
        // kept source, unlike Firebase, which asks its servers.
        return request.getTask();
    }
}
