/*
 * Two static fields shared by every caller: a monitor object and an int counter that starts at 0.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of AdQualityLog.transform: fields only.
final class BytesCipherState {
    static final Object lock = new Object();
    static int index;
}
