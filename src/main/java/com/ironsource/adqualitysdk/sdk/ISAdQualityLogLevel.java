/*
 * Log levels are ordered by declaration and compared by ordinal.
 */
package com.ironsource.adqualitysdk.sdk;

// The publisher's log level, from the most verbose to the least.
public enum ISAdQualityLogLevel {
    VERBOSE, DEBUG, INFO, ERROR;

    // True when a message at msgLevel prints at this level.
    public boolean shouldPrintLog(ISAdQualityLogLevel msgLevel) {
        // Example: at INFO, INFO and ERROR messages print, but DEBUG and VERBOSE messages do not.
        return msgLevel.ordinal() >= ordinal();
    }
}
