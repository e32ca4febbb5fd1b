/*
 * A runnable that captures a dispatcher, an event name and an argument list at construction. When
 * run, it passes all three to the static ActivityLifecycleDispatcher.dispatch, so the event is
 * sent whenever and wherever the task is run.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.util.List;

// Sends the deferred copy of a lifecycle event.
final class ActivityLifecycleDispatcherTask extends RunnableTask {
    private final ActivityLifecycleDispatcher dispatcher;
    private final String eventName;
    private final List args;

    ActivityLifecycleDispatcherTask(ActivityLifecycleDispatcher dispatcher, String eventName, List args) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void run() {
        ActivityLifecycleDispatcher.dispatch(dispatcher, eventName, args);
    }
}
