package com.google.android.material.datepicker;

import java.util.Objects;

public final class g_2 {
    // The string's length plus n: the capacity for s with n more characters.
    public static int d(String s, int n) {
        return s.length() + n;
    }

    public static Object t(Object value) {
        return Objects.requireNonNull(value);
    }
}
