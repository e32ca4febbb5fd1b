// Stand-in for the AppLovin MAX SDK's error: says why an ad did not load.
package com.applovin.mediation;

/**
 * A class with a public field here; the MAX SDK's MaxError is an interface with getMessage() and
 * getCode().
 */
public final class MaxError {
    public final String message;

    public MaxError(String message) {
        this.message = message;
    }
}
