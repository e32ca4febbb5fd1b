/*
 * With direct, TokenRequest's continuation runs on whichever thread completes the send.
 */
package instanceid;

import java.util.concurrent.Executor;

public final class InstanceIdExecutors {
    // Runs each command on the calling thread.
    public static final Executor direct = Runnable::run;
}
