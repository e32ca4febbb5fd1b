/*
 * Each method receives the activity whose visibility changed.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;

// Told when an activity becomes visible or hidden.
interface VisibilityCallbacks {
    void onVisible(Activity activity);

    void onHidden(Activity activity);
}
