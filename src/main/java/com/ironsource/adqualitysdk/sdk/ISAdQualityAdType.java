/*
 * Lists the kinds of ad and maps integers to them by declaration position.
 */
package com.ironsource.adqualitysdk.sdk;

// The kinds of ad the SDK watches.
public enum ISAdQualityAdType {
    UNKNOWN, BANNER, INTERSTITIAL, REWARDED_VIDEO, NATIVE;

    // The type at that position; UNKNOWN for any other number.
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Example: 2 gives INTERSTITIAL, while 0, negative numbers and 5 or more give UNKNOWN.
        return value > 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
