/*
 * An eagerly built process-wide singleton whose fields only same-package code can set; it starts
 * not ready, with sample rate 0, no consent, an empty state JSON and a settings holder with a null
 * token. The getters return the live objects.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import org.json.JSONObject;

// The SDK's runtime state.
public final class SdkState {
    private static final SdkState instance = new SdkState();
    SettingsHolder settingsHolder = new SettingsHolder(null, new JSONObject());
    boolean ready;
    double sampleRate;
    boolean consent;
    JSONObject stateJson = new JSONObject();

    public static SdkState getInstance() {
        return instance;
    }

    public SettingsHolder getSettingsHolder() {
        return settingsHolder;
    }

    public boolean isReady() {
        return ready;
    }

    public double getSampleRate() {
        return sampleRate;
    }

    public boolean hasConsent() {
        return consent;
    }

    public JSONObject getStateJson() {
        return stateJson;
    }
}
