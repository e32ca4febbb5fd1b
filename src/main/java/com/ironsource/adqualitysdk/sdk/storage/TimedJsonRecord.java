/*
 * Wraps a JsonStore and exposes its JSON data as a record that can be read, written, sorted and
 * compared. Ordering reads a long field from the JSON and breaks ties with an int field, while
 * equality and hashing use the store's key instead, so compareTo returning 0 does not imply
 * equals. JSON keys are produced by decrypt, which runs under StringCipher.lock because it uses
 * that class's static index and offset. Most methods also step the static tempCounter and
 * tempIndex modulo 128, and their parity selects which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedJsonRecord implements Comparable {
    /**
     * Static, so it is shared by every instance and stepped together with tempIndex; values stay
     * in 0..127.
     */
    private static int tempCounter = 1;
    
    /**
     * Source of both the key and the data, read again on each access, so the record always
     * reflects the store's current object.
     */
    private JsonStore storage;
    /**
     * Mixed into every decoded char by decrypt, scaled by that char's position.
     */
    private static long xorKey = -7854428692493212157L;
    private static int tempIndex;

    public TimedJsonRecord(JsonStore storage) {
        this.storage = storage;
    }

    /**
     * optLong yields 0 when the key is missing or not numeric. The branches differ only in the
     * decrypt offset: 0 >> argb(0,1,1,1) is 0, while argb(0,0,0,0) + 1 is 1.
     */
    private long getStoredLong() {
        tempIndex = (tempCounter + 11) % 128;
        if ((tempIndex % 2 != 0)) {
            return getJsonObject().optLong(
                    decrypt("", 0 >> Color.argb(0, 1, 1, 1))
                            .intern());
        } else {
            return getJsonObject().optLong(
                    decrypt("", Color.argb(0, 0, 0, 0) + 1)
                            .intern());
        }
    }

    /**
     * The store's key is the identity that equals and hashCode rely on.
     */
    private String getIdentifier() {
        tempCounter = (tempIndex + 115) % 128;
        String identifier = storage.getKey();
        tempIndex = (tempCounter + 55) % 128;
        if ((tempIndex % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return identifier;
    }

    /**
     * makeMeasureSpec(0, 0) is 0, so the offset is 1; optInt gives 0 when the key is missing, and
     * the result is widened to long for comparison.
     */
    private long getStoredInt() {
        tempIndex = (tempCounter + 67) % 128;
        long storedInt = getJsonObject().optInt(
                decrypt("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0))
                        .intern());
        tempIndex = (tempCounter + 27) % 128;
        return storedInt;
    }

    /**
     * The cast means comparing with any other type throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        tempIndex = (tempCounter + 57) % 128;
        int result = compareStoredLong((TimedJsonRecord) o);
        tempCounter = (tempIndex + 5) % 128;
        if ((tempCounter % 2 == 0 ? 7 : 10) != 10) {
            throw null;
        }
        return result;
    }

    /**
     * Compares explicitly instead of subtracting, so extreme values cannot overflow the sign; for
     * example 3 against 5 gives -1 and 5 against 5 gives 0.
     */
    private int compareStoredInt(TimedJsonRecord compare) {
        tempIndex = (tempCounter + 69) % 128;
        long storedInt1;
        long storedInt2;
        if ((tempIndex % 2 != 0)) {
            storedInt1 = getStoredInt();
            storedInt2 = compare.getStoredInt();
            int i = 47 / 0;
            if (storedInt1 < storedInt2) {
                return -1;
            }
        } else {
            storedInt1 = getStoredInt();
            storedInt2 = compare.getStoredInt();
            if (storedInt1 < storedInt2) {
                return -1;
            }
        }
        if (storedInt1 != storedInt2) {
            tempIndex = (tempCounter + 101) % 128;
            if ((tempIndex % 2 == 0 ? 0 : 1) == 1) {
                throw null;
            }
            return 1;
        }
        return 0;
    }

    /**
     * The long field is the primary sort key, and only equal longs fall through to the int field.
     * Example: longs 10 and 10 with ints 2 and 1 give 1.
     */
    private int compareStoredLong(TimedJsonRecord compare) {
        tempIndex = (tempCounter + 13) % 128;
        long storedLong1 = getStoredLong();
        long storedLong2 = compare.getStoredLong();
        if (storedLong1 < storedLong2) {
                return -1;
        } else if (storedLong1 == storedLong2) {
            int i = compareStoredInt(compare);
            tempCounter = (tempIndex + 93) % 128;
            return i;
        } else {
                return 1;
        }
    }

    /**
     * Checks identity first, then requires exactly this class before comparing the store keys as
     * strings.
     */
    @Override 
    public final boolean equals(Object obj) {
        tempIndex = (tempCounter + 95) % 128;
        if ((tempIndex % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        if ((this == obj ? 0 : 1) != 1) {
            return true;
        }
        if (obj != null) {
            tempCounter = (tempIndex + 71) % 128;
            if ((tempCounter % 2 == 0)) {
                Class<?> objClass = obj.getClass();
                int i = 95 / 0;
                if (TimedJsonRecord.class == objClass) {
                    return getIdentifier().equals(((TimedJsonRecord) obj)
                            .getIdentifier());
                }
            } else {
                if (TimedJsonRecord.class == obj.getClass()) {
                    return getIdentifier().equals(((TimedJsonRecord) obj)
                            .getIdentifier());
                }
            }
        }
        tempIndex = (tempCounter + 117) % 128;
        return false;
    }

    /**
     * Records whose store has no data hash to 0; otherwise the key's hash is used, matching the
     * key-based equals.
     */
    @Override
    public final int hashCode() {
        if (getJsonObject() != null) {
            tempIndex = (tempCounter + 45) % 128;
            if ((tempIndex % 2 != 0 ? 0 : 1) == 1) {
                return getIdentifier().hashCode();
            } else {
                int hash = getIdentifier().hashCode();
                int i = 85 / 0;
                return hash;
            }
        } else {
            tempIndex = (tempCounter + 73) % 128;
            if ((tempIndex % 2 == 0 ? 0 : 1) != 0) {
                throw null;
            }
            return 0;
        }
    }

    /**
     * Returns the JSON text of the current data object.
     */
    @Override 
    public final String toString() {
        tempCounter = (tempIndex + 37) % 128;
        String json;
        if ((tempCounter % 2 == 0 ? 0 : 1) != 0) {
            json = getJsonObject().toString();
        } else {
            json = getJsonObject().toString();
            int i = 30 / 0;
        }
        tempIndex = (tempCounter + 33) % 128;
        if ((tempIndex % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
        return json;
    }

    /**
     * optString without a default returns an empty string for a missing key. In the first branch
     * (delay >> 16) + 1 equals 1 for any scroll delay below 65536.
     */
    public final String getStringOrEmpty() {
        tempIndex = (tempCounter + 1) % 128;
        JSONObject jsonObject;
        int keyOffset;
        if ((tempIndex % 2 != 0 ? 33 : 35) != 33) {
            jsonObject = getJsonObject();
            keyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        } else {
            jsonObject = getJsonObject();
            keyOffset = 0 - ViewConfiguration.getScrollDefaultDelay() % 67;
        }
        String value = jsonObject.optString(decrypt("", keyOffset).intern());
        tempIndex = (tempCounter + 105) % 128;
        if ((tempIndex % 2 != 0 ? 40 : 22) != 22) {
            int i = 18 / 0;
        }
        return value;
    }

    /**
     * Synchronized on the instance, and it hands out the store's object as returned, so callers
     * such as putString modify that object directly.
     */
    public final synchronized JSONObject getJsonObject() {
        tempCounter = (tempIndex + 37) % 128;
        if ((tempCounter % 2 == 0 ? 55 : 27) != 55) {
            return storage.getData();
        } else {
            try {
                storage.getData();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Skips sanitizing when the store has no data; otherwise it passes the data, i and the
     * one-entry key list to JsonUtils.sanitizeObject under the instance lock.
     */
    public final synchronized void notifyChanged(int i) {
        tempCounter = (tempIndex + 61) % 128;
        if ((storage.getData() != null ? 0 : 1) == 0) {
            JsonUtils.sanitizeObject(storage.getData(), i, getSupportedKeys());
        }
        tempIndex = (tempCounter + 83) % 128;
        if (!(tempIndex % 2 == 0 ? false : true)) {
            return;
        }
        try {
            int i2 = 96 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers cannot add or remove entries; a new list
     * is built on each call.
     */
    private static List<String> getSupportedKeys() {
        List<String> keys;
        tempCounter = (tempIndex + 125) % 128;
        keys = Arrays.asList(new String[]{ConfigKeys.SUPPORTED_KEY});
        tempCounter = (tempIndex + 63) % 128;
        if ((tempCounter % 2 == 0 ? 17 : 90) != 90) {
            int i = 95 / 0;
        }
        return keys;
    }

    public final JsonStore getStorage() {
        tempCounter = (tempIndex + 3) % 128;
        JsonStore current;
        if ((tempCounter % 2 == 0 ? 57 : 44) != 57) {
            current = storage;
        } else {
            current = storage;
            int i = 64 / 0;
        }
        tempIndex = (tempCounter + 65) % 128;
        return current;
    }

    /**
     * The null default lets callers tell a missing value apart from an empty one, unlike
     * getStringOrEmpty. Color.alpha(0) is 0, so the offset is 1.
     */
    public final String getString() {
        tempIndex = (tempCounter + 57) % 128;
        String optString = getJsonObject().optString(
                decrypt("", Color.alpha(0) + 1).intern(), null);
        tempIndex = (tempCounter + 93) % 128;
        if ((tempIndex % 2 != 0 ? 21 : 54) != 54) {
                throw null;
        }
        return optString;
    }

    /**
     * TextUtils.indexOf on an empty string returns -1, so both branches pass offset 1, the same
     * decrypt arguments getString uses. org.json removes the key when str is null, and a
     * JSONException skips the write silently.
     */
    public final void putString(String str) {
        tempCounter = (tempIndex + 49) % 128;
        try {
            JSONObject jsonObject;
            String key;
            if ((tempCounter % 2 == 0 ? 19 : 31) != 19) {
                jsonObject = getJsonObject();
                key = decrypt("", -TextUtils.indexOf("", '0'));
            } else {
                jsonObject = getJsonObject();
                key = decrypt("", -TextUtils.indexOf("", 'b'));
            }
            jsonObject.put(key.intern(), str);
        } catch (JSONException e) {
            return;
        }
        tempIndex = (tempCounter + 111) % 128;
    }

    // Decodes an obfuscated string literal by xoring each char past the 4-char header with the static key.
    private static String decrypt(String s, int i) {
        // A null input reaches prepare as a null array.
        char[] chars = s != null ? s.toCharArray() : null;
        // The lock keeps concurrent calls from interleaving updates to StringCipher's shared index
        // and offset.
        synchronized (StringCipher.lock) {
            char[] buffer = StringCipher.prepare(xorKey, chars, i);
            // The first four chars are a header that is left out of the result and cycled through
            // as a mask.
            StringCipher.index = 4;
            while (true) {
                int index = StringCipher.index;
                if (index >= buffer.length) {
                    return new String(buffer, 4, buffer.length - 4);
                }
                index -= 4;
                StringCipher.offset = index;
                int position = StringCipher.index;
                // Example: at position 6 the offset is 2, so the char is xored with buffer[2] and
                // with 2 * xorKey, keeping only the low 16 bits.
                buffer[position] = (char) (buffer[position] ^ buffer[position % 4] ^ StringCipher.offset * xorKey);
                StringCipher.index++;
            }
        }
    }
}
