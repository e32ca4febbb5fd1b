/*
 * A static monitor object plus an index and a char, all shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// State of ListExpression.decodeText: fields only.
final class CharCipherState {
    static final Object lock = new Object();
    static int index;
    static char current;
}
