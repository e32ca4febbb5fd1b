/*
 * Exposes the SDK's version string through a static getter; the class holds no state.
 */
package com.ironsource.adqualitysdk.sdk;

// The SDK's entry point.
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "1.0.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
