// Stands in for Google's measurement internal zzkc, the event-listener callback.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzkc {
    void a(long timestamp, Bundle params, String origin, String name);
}
