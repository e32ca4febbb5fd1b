package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlw;

/**
 * Carries the arguments for one deferred call to A. originPackage is always null here.
 */
public final class EventDispatchTask implements Runnable {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean sendToListeners;
    public final boolean allowInterception;
    public final boolean isPublicEvent;
    public final String originPackage;
    public final zzlw service;

    public EventDispatchTask(zzlw zzlwVar, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.origin = str;
        this.name = str2;
        this.timestamp = j;
        this.params = bundle;
        this.sendToListeners = z;
        this.allowInterception = z2;
        this.isPublicEvent = z3;
        this.originPackage = null;
        this.service = zzlwVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.A(this.origin, this.name, this.timestamp, this.params, this.sendToListeners, this.allowInterception, this.isPublicEvent, this.originPackage);
    }
}
