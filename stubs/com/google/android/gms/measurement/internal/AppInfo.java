// Stands in for the Google measurement internal that zzio.p() returns: the current app's identity.
package com.google.android.gms.measurement.internal;

public class AppInfo {
    public final String appId;

    public AppInfo(String appId) {
        this.appId = appId;
    }

    public String u() {
        return appId;
    }
}
