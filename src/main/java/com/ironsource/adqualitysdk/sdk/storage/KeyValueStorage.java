/*
 * Reads and writes string values in one private SharedPreferences file; prefix queries scan every
 * stored entry.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

// A persistent string store in the shared preferences file that the two names give.
public class KeyValueStorage {
    private final SharedPreferences preferences;

    public KeyValueStorage(Context context, String name, String group) {
        // The file name joins the arguments with a dot: ("ads", "v1") opens "ads.v1".
        preferences = context.getSharedPreferences(name + "." + group, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    // The number of keys that start with the prefix.
    public int getSize(String prefix) {
        return getMap(prefix, Integer.MAX_VALUE).size();
    }

    // Up to max entries whose keys start with the prefix.
    public HashMap<String, String> getMap(String prefix, int max) {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // The max check comes before the prefix check, so after max matches the rest are
            // skipped; max 0 gives an empty map, and non-string values come back as their
            // String.valueOf text.
            if (map.size() < max && entry.getKey().startsWith(prefix)) {
                map.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    public void put(String key, String value) {
        // commit writes to disk synchronously on the calling thread before returning.
        preferences.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
