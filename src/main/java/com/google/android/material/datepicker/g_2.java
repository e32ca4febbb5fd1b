package com.google.android.material.datepicker;

import java.util.Objects;

// String helpers called by app.analytics and com.ironsource.adqualitysdk.sdk.storage.
public final class g_2 {
    // The string's length plus n: the capacity for s with n more characters.
    public static int d(String s, int n) {
        return s.length() + n;
    }

    public static Object t(Object value) {
        return Objects.requireNonNull(value);
    }

    // prefix + suffix through the given builder.
    public static String m(String prefix, StringBuilder builder, String suffix) {
        return builder.append(prefix).append(suffix).toString();
    }

    // The builder's text with the suffix appended.
    public static String l(String suffix, StringBuilder builder) {
        return builder.append(suffix).toString();
    }

    public static StringBuilder o(String text) {
        return new StringBuilder().append(text);
    }

    // A step of ActivityLifecycleDispatcher's hidden-string decoder, whose tables are empty:
    // it is left without a step and hands the index back.
    public static int c(int index, int size, int step, int modulus) {
        return index;
    }
}
