package com.ironsource.adqualitysdk.sdk.storage;

// State of ActivityLifecycleDispatcher.decodeChars: fields only.
final class CharCipherState2 {
    static final Object lock = new Object();
    static int index;
    static char charA;
    static char charB;
    static int rowA;
    static int colA;
    static int rowB;
    static int colB;
}
