/*
 * One abstract method, so a lambda can serve as the client.
 */
package installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient {
    // The installation id, as a Task of String.
    Task fetchId();
}
