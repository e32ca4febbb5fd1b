/*
 * An eagerly built process-wide singleton; its fields have no setters, so only same-package code
 * changes them, and until then the log level is INFO, debug mode is off and the dispatcher is
 * null.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

// The publisher's settings: log level, the internal debug switch and an optional listener.
public final class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();
    ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    boolean debugMode;
    Dispatcher dispatcher;

    public static SdkSettings getInstance() {
        return instance;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }
}
