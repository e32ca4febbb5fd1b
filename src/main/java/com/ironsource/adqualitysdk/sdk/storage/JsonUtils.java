/*
 * Copies, merges, converts and length-limits org.json objects and arrays. Copies go through
 * copyStripped, which reparses the object's text, while merge and mergeInto write source keys onto
 * an existing target in place. The list and map converters route through extractList and
 * extractMap, each taking a small callback that reads one item or key. sanitizeObject walks an
 * object's names and recurses through sanitizeField, sanitizeValue, sanitizeNested, sanitizeArray
 * and sanitizeElement, shortening strings and descending into nested containers. Key and message
 * strings come from decodeString, and most methods step the shared static slot counters modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Mask that decodeString XORs into every character, together with the per-call key.
     */
    private static long decodeKey = -5700402744423817933L;
    /**
     * Recomputed from previousSlot modulo 128, so it stays within 0 to 127.
     */
    private static int currentSlot = 1;
    private static int previousSlot = 0;
    /**
     * Callback through which extractMap reads the value for one key of the source object.
     */
    public interface ValueExtractor<T> {
        T extractValue(JSONObject json, String key);
    }

    /**
     * Builds an object with four entries. When internalError is -1 or lower, all four are written
     * as -1 and the given values are dropped; otherwise loadTimeEvent, loadTimeProcess,
     * internalError and restored are stored. For example, internalError 0 keeps the real values,
     * while internalError -2 replaces them all with -1.
     */
    public static JSONObject buildInfo(int loadTimeEvent, int loadTimeProcess, long internalError, long restored) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The negated comparison is true for -1 and for any more negative value.
            if (!(internalError > -1L)) {
                jsonObject.put(decodeString("", TextUtils.indexOf("", "") + 29411).intern(), -1);
                jsonObject.put(decodeString("", 40771 - TextUtils.getOffsetAfter("", 0)).intern(), -1);
                jsonObject.put(decodeString("", 18919 - (Process.myTid() >> 22)).intern(), -1);
                jsonObject.put(decodeString("", 14867 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), -1);
                previousSlot = (currentSlot + 89) % 128;
            } else {
                currentSlot = (previousSlot + 87) % 128;
                // The key arguments here reduce to the same values as in the branch above, since
                // resolveOpacity(0, 0) is 0 and complexToFloat(0) is 0.
                jsonObject.put(decodeString("", 29411 - Drawable.resolveOpacity(0, 0)).intern(), loadTimeEvent);
                float complexToFloat = TypedValue.complexToFloat(0);
                jsonObject.put(decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40771).intern(), loadTimeProcess);
                jsonObject.put(decodeString("", 18919 - (Process.myTid() >> 22)).intern(), internalError);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                jsonObject.put(decodeString("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14866).intern(), restored);
                previousSlot = (currentSlot + 105) % 128;
            }

        } catch (JSONException e) {
            // A failed put is logged rather than rethrown, so the caller still gets the object
            // with the entries added before the failure.
            AdQualityLog.error(decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 35729).intern(), decodeString("", 39749 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), e);
        }

        int slot = previousSlot + 73;
        currentSlot = slot % 128;
        if (slot % 2 == 0) {
            throw null;
        }
        return jsonObject;
    }

    /**
     * Keeps ConfigKeys.EXCLUDED_KEY in the copy, because it delegates with removeExcluded false.
     */
    public static JSONObject copyJson(JSONObject jsonObject) {
        currentSlot = (previousSlot + 81) % 128;
        return copyStripped(jsonObject, false);
    }

    // Deep copy through serialization; returns an empty object for null or unparsable input.
    public static JSONObject copyStripped(JSONObject jsonObject, boolean removeExcluded) {
        currentSlot = (previousSlot + 23) % 128;
        if (jsonObject != null) {
            try {
                JSONObject copy = new JSONObject(jsonObject.toString());
                // Removal touches only the reparsed copy, so the caller's object keeps the
                // excluded key.
                if (removeExcluded) {
                    int slot = previousSlot + 39;
                    currentSlot = slot % 128;
                    copy.remove(ConfigKeys.EXCLUDED_KEY);
                    if (slot % 2 == 0) {
                        throw null;
                    }
                }
                return copy;
            } catch (JSONException ignored) {
            }
        }
        // Reached for null input or when the text fails to parse.
        return new JSONObject();
    }

    /**
     * json must be non-null. Returns defaultValue when the key is missing or its value is not an
     * array; otherwise the result comes from toStringList.
     */
    public static List<String> optStringList(JSONObject json, String key, List<String> defaultValue) {
        int slot = previousSlot + 57;
        currentSlot = slot % 128;
        if (slot % 2 == 0) {
            json.optJSONArray(key);
            throw null;
        }
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        // Elements are not converted to strings; toList casts them unchecked, so a numeric element
        // stays a number inside the list.
        List<String> stringList = toStringList(array);
        currentSlot = (previousSlot + 65) % 128;
        return stringList;
    }

    /**
     * A null array gives null rather than an empty list.
     */
    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            currentSlot = (previousSlot + 83) % 128;
            return null;
        }
        List<String> list = toList(array);
        int slot = previousSlot + 67;
        currentSlot = slot % 128;
        if (slot % 2 == 0) {
            throw null;
        }
        return list;
    }

    public static <T> List<T> toList(JSONArray array) {
        List<T> list = extractList(array, new ItemExtractor<T>() {
            @Override
            public T extractItem(JSONArray items, int index) {
                // opt returns the raw element, so explicit JSON nulls arrive as JSONObject.NULL,
                // which extractList does not filter out.
                return (T) items.opt(index);
            }
        });
        int slot = previousSlot + 85;
        currentSlot = slot % 128;
        if (slot % 2 == 0) {
            throw null;
        }
        return list;
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = extractMap(json, new ValueExtractor<String>() {
            @Override
            public String extractValue(JSONObject source, String key) {
                // Keys whose value yields no string map to null; other values come back in string
                // form, so 5 becomes "5".
                return source.optString(key, null);
            }
        });
        int slot = previousSlot + 119;
        currentSlot = slot % 128;
        if (slot % 2 == 0) {
            int unused = 78 / 0;
        }
        return map;
    }

    /**
     * Delegates with removeExcluded false, so an excluded key in source is carried over to target.
     */
    public static void merge(JSONObject target, JSONObject source) {
        previousSlot = (currentSlot + 83) % 128;
        mergeInto(target, source, false);
    }

    // Copies every key of source into target.
    public static void mergeInto(JSONObject target, JSONObject source, boolean removeExcluded) {
        int slot = currentSlot + 25;
        previousSlot = slot % 128;
        if (slot % 2 != 0) {
            int unused = 98 / 0;
        }
        // A null target makes the call do nothing, and a null source leaves target untouched.
        if (target == null) {
            currentSlot = (previousSlot + 109) % 128;
            return;
        }
        if (source != null) {
            int keySlot = currentSlot + 91;
            previousSlot = keySlot % 128;
            Iterator<String> keys = source.keys();
            if (keySlot % 2 != 0) {
                int unused = 57 / 0;
            }
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // Existing keys are overwritten. Values are stored by reference, so a nested
                    // object becomes shared between source and target.
                    target.put(key, source.opt(key));
                } catch (JSONException ignored) {
                }
            }
            // Runs after the copy, so the excluded key is dropped even if target already held it
            // before the merge.
            if (removeExcluded) {
                currentSlot = (previousSlot + 79) % 128;
                target.remove(ConfigKeys.EXCLUDED_KEY);
            }
        }
        currentSlot = (previousSlot + 109) % 128;
    }

    /**
     * Shortens string fields longer than maxLength and recurses into nested objects and arrays,
     * skipping names listed in excludedKeys.
     */
    public static void sanitizeObject(JSONObject json, int maxLength, List<String> excludedKeys) {
        int slot = previousSlot + 99;
        currentSlot = slot % 128;
        try {
            if (slot % 2 == 0) {
                json.names();
                throw null;
            }
            JSONArray names = json.names();
            // names() is null for an empty object, so nothing is visited.
            if (names != null) {
                int loopSlot = currentSlot + 111;
                previousSlot = loopSlot % 128;
                // The first index depends on the slot parity
                int start = loopSlot % 2 != 0 ? 1 : 0;
                for (int index = start; index < names.length(); index++) {
                    String name = names.optString(index);
                    if (excludedKeys == null || !excludedKeys.contains(name)) {
                        sanitizeField(json, name, maxLength);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException from any nested step ends the whole walk; fields handled earlier
            // stay modified.
            long elapsedCpuTime = Process.getElapsedCpuTime();
            AdQualityLog.error(decodeString("", 35730 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), decodeString("", 19841 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), e);
            return;
        }
        int endSlot = previousSlot + 91;
        currentSlot = endSlot % 128;
        if (endSlot % 2 == 0) {
            throw null;
        }
    }

    // An empty result removes the key.
    private static void sanitizeField(JSONObject json, String key, int maxLength) throws JSONException {
        // A null result leaves the field unchanged: containers were already fixed in place, and
        // numbers, booleans and nulls pass through as they were.
        previousSlot = (currentSlot + 93) % 128;
        String sanitizeValue = sanitizeValue(json.opt(key), maxLength);
        if (sanitizeValue != null) {
            previousSlot = (currentSlot + 17) % 128;
            json.put(key, sanitizeValue.equals("") ? null : sanitizeValue);
        }
        int endSlot = currentSlot + 93;
        previousSlot = endSlot % 128;
        if (endSlot % 2 != 0) {
            int unused = 43 / 0;
        }
    }

    // Truncates long strings; nested objects and arrays are sanitized in place and yield null.
    private static String sanitizeValue(Object value, int maxLength) throws JSONException {
        // Example with maxLength 5: "abcdefgh" becomes "abcde" plus the suffix from decodeString,
        // while "abc" is returned unchanged and then written back as the same value.
        int slot = previousSlot + 69;
        currentSlot = slot % 128;
        boolean isObject = value instanceof JSONObject;
        if (slot % 2 == 0) {
            int unused = 6 / 0;
        }
        if (isObject) {
            previousSlot = (currentSlot + 17) % 128;
            sanitizeNested((JSONObject) value, maxLength);
            return null;
        }
        if (value instanceof JSONArray) {
            int arraySlot = previousSlot + 113;
            currentSlot = arraySlot % 128;
            sanitizeArray((JSONArray) value, maxLength);
            if (arraySlot % 2 == 0) {
                int unused = 93 / 0;
            }
            return null;
        }
        if (value instanceof String) {
            String str = (String) value;
            if (str.length() > maxLength) {
                // The suffix is appended after the cut, so a shortened result is longer than
                // maxLength by the suffix length.
                StringBuilder builder = new StringBuilder().append(str.substring(0, maxLength));
                str = builder.append(decodeString("", 40693 - (ViewConfiguration.getLongPressTimeout() >> 16))).toString();
            }
            return str;
        }
        return null;
    }

    /**
     * Recurses with a null exclusion list, so excludedKeys apply only to the top-level object.
     */
    private static void sanitizeNested(JSONObject json, int maxLength) {
        previousSlot = (currentSlot + 29) % 128;
        sanitizeObject(json, maxLength, null);
        previousSlot = (currentSlot + 9) % 128;
    }

    private static void sanitizeArray(JSONArray array, int maxLength) throws JSONException {
        // Elements are replaced, never removed, so each index stays valid while the loop runs.
        for (int index = 0; index < array.length(); index++) {
            currentSlot = (previousSlot + 51) % 128;
            sanitizeElement(array, index, maxLength);
        }
        previousSlot = (currentSlot + 69) % 128;
    }

    /**
     * Unlike sanitizeField, an empty string is written back as it is instead of becoming null.
     */
    private static void sanitizeElement(JSONArray array, int index, int maxLength) throws JSONException {
        previousSlot = (currentSlot + 125) % 128;
        String sanitizeValue = sanitizeValue(array.opt(index), maxLength);
        if (sanitizeValue != null) {
            array.put(index, sanitizeValue);
            currentSlot = (previousSlot + 99) % 128;
        }
    }

    public interface ItemExtractor<T> {
        T extractItem(JSONArray array, int index);
    }

    /**
     * Null json gives null. Otherwise there is one entry per key holding whatever the extractor
     * returns, nulls included, in a HashMap, so key order is not kept.
     */
    public static <T> Map<String, T> extractMap(JSONObject json, ValueExtractor<T> valueExtractor) {
        currentSlot = (previousSlot + 9) % 128;
        if (json == null) {
            return null;
        }
        HashMap<String, T> hashMap = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            int slot = currentSlot + 43;
            previousSlot = slot % 128;
            String next = keys.next();
            hashMap.put(next, valueExtractor.extractValue(json, next));
            if (slot % 2 != 0) {
                throw null;
            }
        }
        return hashMap;
    }

    // Collects the non-null items produced by the extractor.
    public static <T> List<T> extractList(JSONArray array, ItemExtractor<T> itemExtractor) {
        // A null array gives null, not an empty list.
        if (array == null) {
            previousSlot = (currentSlot + 101) % 128;
            return null;
        }
        // Items keep the array's order, and an index whose extractor result is null is simply
        // skipped.
        ArrayList<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            T item = itemExtractor.extractItem(array, i);
            if (item != null) {
                currentSlot = (previousSlot + 19) % 128;
                items.add(item);
                previousSlot = (currentSlot + 73) % 128;
            }
        }
        return items;
    }

    // Decodes an obfuscated string with the given key.
    private static String decodeString(String str, int key) {
        // Each output character is the input character XOR (key * index) XOR decodeKey, computed
        // in long arithmetic and cut to its low 16 bits by the char cast.
        char[] charArray = str != null ? str.toCharArray() : null;
        // key and index live in the shared DecoderState, so the whole loop holds its lock to stop
        // concurrent calls from overwriting them.
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] cArr = new char[charArray.length];
            DecoderState.index = 0;
            while (DecoderState.index < charArray.length) {
                int index = DecoderState.index;
                cArr[index] = (char) (int) (charArray[index] ^ DecoderState.key * index ^ decodeKey);
                DecoderState.index++;
            }
            return new String(cArr);
        }
    }
}
