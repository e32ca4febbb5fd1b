/*
 * A runnable that keeps a tracker, an event name and one activity. When run, it sends the event
 * through the tracker's eventBridge with both flags false and the activity as the only list
 * element.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;

import java.util.Collections;

// Sends the deferred copy of a visibility event.
final class ActivityVisibilityTrackerTask extends RunnableTask {
    private final ActivityVisibilityTracker tracker;
    private final String eventName;
    private final Activity activity;

    ActivityVisibilityTrackerTask(ActivityVisibilityTracker tracker, String eventName, Activity activity) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventBridge.sendEvent(tracker.eventBridge, eventName, false, false, Collections.singletonList(activity));
    }
}
