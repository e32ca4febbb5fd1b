/*
 * Two static fields shared by every caller: a monitor object and an int counter that starts at 0.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of the decoders in FieldAccessExpression and Value: fields only.
final class BitCipherState {
    static final Object lock = new Object();
    static int index;
}
