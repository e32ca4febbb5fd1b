/*
 * A single shared holder for the current activity, kept behind a weak reference. getActivity
 * returns null until the package sets activity, and again once that activity has been
 * garbage-collected.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;

import java.lang.ref.WeakReference;

// Knows the activity in the foreground, without keeping it alive.
public final class ActivityTracker {
    private static final ActivityTracker instance = new ActivityTracker();
    WeakReference<Activity> activity = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity.get();
    }
}
