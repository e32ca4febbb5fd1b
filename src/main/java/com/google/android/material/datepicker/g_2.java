package com.google.android.material.datepicker;

// String helpers called by com.ironsource.adqualitysdk.sdk.storage.
public final class g_2 {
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
