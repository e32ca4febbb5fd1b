/*
 * Two interchangeable static methods, each returning System.currentTimeMillis.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// The current time in milliseconds.
public final class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
