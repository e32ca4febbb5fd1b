/*
 * An immutable pairing of a key and a JSON object; the object is held and returned as given, so
 * later changes to it show through getData.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import org.json.JSONObject;

// A stored record: its key and its JSON payload.
public class JsonStore {
    private final String key;
    private final JSONObject data;

    public JsonStore(String key, JSONObject data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public JSONObject getData() {
        return data;
    }
}
