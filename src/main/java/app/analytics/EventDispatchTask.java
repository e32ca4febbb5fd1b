/*
 * Captures an event's arguments so that zzlw.A can run with them later, for example after being
 * posted to another thread. The originPackage argument passed to A is always null.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlw;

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

    public EventDispatchTask(zzlw service, String origin, String name, long timestamp, Bundle params, boolean sendToListeners, boolean allowInterception, boolean isPublicEvent) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.sendToListeners = sendToListeners;
        this.allowInterception = allowInterception;
        this.isPublicEvent = isPublicEvent;
        this.originPackage = null;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments go to A in this exact order, so the fields must stay aligned with A's
        // parameters.
        this.service.A(this.origin, this.name, this.timestamp, this.params, this.sendToListeners, this.allowInterception, this.isPublicEvent, this.originPackage);
    }
}
