/*
 * Static fields shared by all callers: a monitor object, three int counters and two chars, all
 * starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of ActivityVisibilityTracker.decodeTable: fields only.
final class ByteCipherState {
    static final Object lock = new Object();
    static int pos;
    static int shift;
    static int counter;
    static char current;
    static char prev;
}
