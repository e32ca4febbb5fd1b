// Stands in for Google's measurement internal zzlw, the service that receives deferred event and
// consent calls. It keeps each call as its name followed by its arguments.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class zzlw {
    public final Object b;
    public final List<List<Object>> calls = new ArrayList<>();

    public zzlw(zzio measurement) {
        this.b = measurement;
    }

    public void A(String origin, String name, long timestamp, Bundle params, boolean sendToListeners,
            boolean allowInterception, boolean isPublicEvent, String originPackage) {
        calls.add(Arrays.asList("A", origin, name, timestamp, params, sendToListeners, allowInterception,
                isPublicEvent, originPackage));
    }

    public void F(zzjx consent) {
        calls.add(Arrays.asList("F", consent));
    }

    public static void r(zzlw service, zzjx consent, long timestamp, boolean flag, boolean updateFlag) {
        service.calls.add(Arrays.asList("r", consent, timestamp, flag, updateFlag));
    }
}
