// Stands in for Google's measurement internal zzpv, the upload service. It keeps its store,
// network, log and settings, and records the steps X, E and A in the order they are called.
package com.google.android.gms.measurement.internal;

import app.analytics.MeasurementStore;

import java.util.ArrayList;
import java.util.List;

public class zzpv {
    public MeasurementStore c;
    public zzhk b;
    public boolean u;
    public final List<String> steps = new ArrayList<>();
    private final zzhe log = new zzhe();
    private final MeasurementSettings settings = new MeasurementSettings();

    public zzpv(MeasurementStore store, zzhk network) {
        this.c = store;
        this.b = network;
    }

    // Fails when the component was never created.
    public static void K(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public zzhe b() {
        return log;
    }

    public MeasurementSettings f0() {
        return settings;
    }

    // Continues uploading for the app.
    public void X(String appId) {
        steps.add("X " + appId);
    }

    // The step after an upload.
    public void E() {
        steps.add("E");
    }

    // Runs once the upload is no longer in flight.
    public void A() {
        steps.add("A");
    }
}
