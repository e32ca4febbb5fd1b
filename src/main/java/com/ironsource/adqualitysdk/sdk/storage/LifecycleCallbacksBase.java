/*
 * Subclasses must implement these two one-argument methods as well as the platform's own
 * callbacks, which this class leaves abstract.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;
import android.app.Application;

// Activity lifecycle callbacks, with one-argument forms of the pre- and post-created steps.
abstract class LifecycleCallbacksBase implements Application.ActivityLifecycleCallbacks {
    public abstract void onActivityPreCreated(Activity activity);

    public abstract void onActivityPostCreated(Activity activity);
}
