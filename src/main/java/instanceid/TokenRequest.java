/*
 * Each start asks FirebaseInstanceId to send the request anew and maps the returned token string
 * into a TokenResult.
 */
package instanceid;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * One token fetch for (authorizedEntity, scope) with the installation id; start() sends it and
 * gives a Task of TokenResult.
 */
public final class TokenRequest {
    public final FirebaseInstanceId instanceId;
    public final String id;
    public final String authorizedEntity;
    public final String scope;

    public TokenRequest(FirebaseInstanceId instanceId, String id, String authorizedEntity, String scope) {
        this.instanceId = instanceId;
        this.id = id;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
    }

    public Task start() {
        // If the send fails, getResult throws and the returned task fails with that error instead
        // of giving a result.
        return instanceId.sendTokenRequest(id, authorizedEntity, scope)
                .continueWith(InstanceIdExecutors.direct, task -> new TokenResult((String) task.getResult()));
    }
}
