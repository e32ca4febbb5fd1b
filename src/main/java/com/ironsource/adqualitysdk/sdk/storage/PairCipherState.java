/*
 * All fields are static, so every caller shares one character pair and its positions; lock is the
 * one shared monitor object.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of ActivityLifecycleDispatcher.decodeChars, a character pair and its grid rows and columns: fields only.
final class PairCipherState {
    static final Object lock = new Object();
    static int index;
    static char charA;
    static char charB;
    static int rowA;
    static int colA;
    static int rowB;
    static int colB;
}
