/*
 * Static lock and counters that start at 0, plus a decode method that ignores its key and seed.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of AsyncKeyValueStore.decryptString. decode adds no decoding: it hands its input back.
final class CharCipher {
    static final Object lock = new Object();
    static int index;
    static int offset;

    /**
     * The same array object is returned, so a later change made through the result also changes
     * the caller's array.
     */
    static char[] decode(long key, char[] chars, int seed) {
        return chars;
    }
}
