/*
 * A monitor object with key and index counters, all static, so every caller sees the same values.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of the hidden-string decoders in ActivityLifecycleDispatcher and JsonUtils: fields only.
final class DecoderState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
