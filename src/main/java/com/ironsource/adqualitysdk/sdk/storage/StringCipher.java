/*
 * lock and LOCK are the same object, so synchronizing on either excludes the other; the counters
 * are static and shared by all callers.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of the decrypt methods in SdkFunctions and TimedJsonRecord. transform and prepare add no
// decoding: they hand their input back.
final class StringCipher {
    static final Object lock = new Object();
    static final Object LOCK = lock;
    static int index;
    static int offset;
    static int position;
    static int keyIndex;

    static char[] transform(long key, char[] chars, int seed) {
        return chars;
    }

    static char[] prepare(long key, char[] chars, int seed) {
        return chars;
    }
}
