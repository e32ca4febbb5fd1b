package com.ironsource.adqualitysdk.sdk.storage;

// Keys with a meaning of their own in the SDK's JSON.
public final class ConfigKeys {
    // Removed when settings are copied or merged with removeExcluded set.
    public static final String EXCLUDED_KEY = "excluded";
    // Never truncated when a record is sanitized.
    public static final String SUPPORTED_KEY = "supported";
}
