/*
 * Two static fields shared by every caller: the LOCK monitor object and an int counter that starts
 * at 0.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of BaseFunction.unscrambleString: fields only.
final class CipherState {
    static final Object LOCK = new Object();
    static int index;
}
