// Stands in for the Google measurement internal type of zzhe's level fields. It keeps each entry
// as the message followed by its values.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LogLevel {
    public final List<List<Object>> entries = new ArrayList<>();

    public void b(Object value, String message) {
        entries.add(Arrays.asList(message, value));
    }

    public void c(Object value, Object value2, String message) {
        entries.add(Arrays.asList(message, value, value2));
    }

    public void d(String message, Object value, Object value2, Object value3) {
        entries.add(Arrays.asList(message, value, value2, value3));
    }
}
