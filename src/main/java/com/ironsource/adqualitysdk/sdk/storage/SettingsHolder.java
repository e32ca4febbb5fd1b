/*
 * Keeps a token and a JSON object as given: getJson and getValue read that object directly, while
 * toJson returns a copy made by JsonUtils.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import org.json.JSONObject;

// A session's token and settings.
public class SettingsHolder {
    private final String sessionToken;
    private final JSONObject json;

    public SettingsHolder(String sessionToken, JSONObject json) {
        this.sessionToken = sessionToken;
        this.json = json;
    }

    // A copy of the settings.
    public JSONObject toJson() {
        return JsonUtils.copyJson(json);
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public JSONObject getJson() {
        return json;
    }

    public Object getValue(String key) {
        // opt gives null for a missing key rather than throwing.
        return json.opt(key);
    }
}
