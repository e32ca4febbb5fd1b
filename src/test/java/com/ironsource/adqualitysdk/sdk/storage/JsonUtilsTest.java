/*
 * Tests JsonUtils: deep copies with or without ConfigKeys.EXCLUDED_KEY, two merge variants,
 * conversion of JSON into string lists and maps, and in-place truncation of strings across nested
 * objects and arrays. Copying and merging are checked by mutating one object and reading another,
 * to show which calls share structure and which do not. The sanitize tests fix a length limit and
 * an exclusion list and then read every kind of value back, showing which ones are truncated, kept
 * or removed.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: truncation reads ViewConfiguration.
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void copyStrippedIsADeepCopyWithoutTheExcludedKey() throws Exception {
        JSONObject source = new JSONObject().put("a", new JSONObject().put("b", 1)).put(ConfigKeys.EXCLUDED_KEY, 2);

        // copyStripped with true drops the excluded key; copyJson keeps it. Changing the copy's
        // nested "a.b" to 9 leaves the source at 1, so the copy is deep.
        JSONObject stripped = JsonUtils.copyStripped(source, true);
        JSONObject copy = JsonUtils.copyJson(source);
        copy.getJSONObject("a").put("b", 9);

        assertFalse(stripped.has(ConfigKeys.EXCLUDED_KEY));
        assertEquals(1, stripped.getJSONObject("a").getInt("b"));
        assertEquals(2, copy.getInt(ConfigKeys.EXCLUDED_KEY));
        assertEquals(1, source.getJSONObject("a").getInt("b"));
        // A null source gives an empty object rather than null.
        assertEquals(0, JsonUtils.copyStripped(null, true).length());
    }

    @Test
    public void mergeKeepsTheExcludedKeyAndMergeIntoCanDropIt() throws Exception {
        JSONObject target = new JSONObject().put("a", 1).put("b", 1);
        // merge overwrites "b" with 2 and keeps the excluded key; comparing whole strings depends
        // on org.json keeping insertion order, as Android's implementation does.
        JsonUtils.merge(target, new JSONObject().put("b", 2).put(ConfigKeys.EXCLUDED_KEY, 3));
        assertEquals("{\"a\":1,\"b\":2,\"" + ConfigKeys.EXCLUDED_KEY + "\":3}", target.toString());

        JSONObject other = new JSONObject().put("a", 1);
        // mergeInto with true adds "c" but leaves the excluded key out of the target.
        JsonUtils.mergeInto(other, new JSONObject().put("c", 4).put(ConfigKeys.EXCLUDED_KEY, 3), true);
        assertEquals("{\"a\":1,\"c\":4}", other.toString());
    }

    @Test
    public void readsStringListsAndMaps() throws Exception {
        JSONObject json = new JSONObject().put("list", new JSONArray().put("x").put("y")).put("n", JSONObject.NULL);
        List<String> fallback = Collections.singletonList("d");

        assertEquals(Arrays.asList("x", "y"), JsonUtils.optStringList(json, "list", fallback));
        // A missing key returns the very fallback instance, not a copy.
        assertSame(fallback, JsonUtils.optStringList(json, "missing", fallback));
        assertNull(JsonUtils.toStringList(null));

        // Non-string values come back as text: the integer 3 becomes "3".
        Map<String, String> map = JsonUtils.toStringMap(new JSONObject().put("k", "v").put("i", 3));
        assertEquals(2, map.size());
        assertEquals("v", map.get("k"));
        assertEquals("3", map.get("i"));
        assertNull(JsonUtils.toStringMap(null));
    }

    @Test
    public void sanitizeTruncatesLongStringsInNestedObjectsAndArraysButNotExcludedKeys() throws Exception {
        JSONObject json = new JSONObject()
                .put("long", "abcdef")
                .put("short", "ab")
                .put("kept", "abcdef")
                .put("nested", new JSONObject().put("kept", "abcdef"))
                .put("array", new JSONArray().put("abcdef").put(new JSONObject().put("x", "abcdef")).put(5));

        // The exclusion list applies only at the top level: top-level "kept" stays whole, but the
        // nested "kept" is truncated. Within arrays, strings are truncated, objects are searched
        // and numbers are left alone.
        JsonUtils.sanitizeObject(json, 3, Collections.singletonList("kept"));

        assertEquals("abc", json.getString("long"));
        assertEquals("ab", json.getString("short"));
        assertEquals("abcdef", json.getString("kept"));
        assertEquals("abc", json.getJSONObject("nested").getString("kept"));
        JSONArray array = json.getJSONArray("array");
        assertEquals("abc", array.getString(0));
        assertEquals("abc", array.getJSONObject(1).getString("x"));
        assertEquals(5, array.getInt(2));
    }

    @Test
    public void sanitizeToZeroLengthRemovesTheKey() throws Exception {
        JSONObject json = new JSONObject().put("a", "abc");
        // A limit of 0 removes the key instead of leaving an empty string; a null exclusion list
        // is accepted.
        JsonUtils.sanitizeObject(json, 0, null);
        assertTrue(json.length() == 0);
    }
}
