// Stand-in for Audience Network's error: says why an ad did not load.
package com.facebook.ads;

public final class AdError {
    private final String errorMessage;

    /**
     * Carries only a message, whereas Audience Network's AdError also carries a numeric code read
     * through getErrorCode().
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
