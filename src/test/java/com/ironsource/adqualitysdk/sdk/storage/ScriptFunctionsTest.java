/*
 * Tests the helpers that scripts call with an untyped argument list: saving and loading settings
 * with optional removal of ConfigKeys.EXCLUDED_KEY, method lookup by name through a MethodFilter,
 * and the BaseFunction readers that fetch an argument by position and type. The settings test runs
 * calls in sequence on one target, so the outcome of each step depends on the one before.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class ScriptFunctionsTest {

    @Test
    public void saveSettingsMergesAndLoadSettingsCopies() throws Exception {
        JSONObject target = new JSONObject().put("a", 1);
        JSONObject source = new JSONObject().put("b", 2).put(ConfigKeys.EXCLUDED_KEY, 3);

        // A trailing false keeps the excluded key, so target ends with "a", "b" and the key, and
        // the call returns null; without the flag, the key is removed even though it was already
        // in the target.
        assertNull(SettingsFunctions.saveSettings(Arrays.<Object>asList(target, source, false)));
        assertEquals(3, target.length());
        SettingsFunctions.saveSettings(Arrays.<Object>asList(target, source));
        assertFalse(target.has(ConfigKeys.EXCLUDED_KEY));

        // Loading with one argument returns a copy without the excluded key; with false it keeps
        // it, giving 2 keys ("b" and the key).
        JSONObject loaded = SettingsFunctions.loadSettings(Collections.<Object>singletonList(source));
        assertEquals("{\"b\":2}", loaded.toString());
        assertEquals(2, SettingsFunctions.loadSettings(Arrays.<Object>asList(source, false)).length());
    }

    @Test
    public void findsMethodsByClassAndByObject() {
        MethodFilter trim = ReflectionFunctions.createMethodBuilder().name("trim").build();

        // The lookup accepts a Class or an instance: both find String's trim, and the class form
        // returns exactly one match. A filter that matches nothing yields null.
        List<Method> byClass = ReflectionFunctions.getMethods(Arrays.<Object>asList(String.class, trim));
        Method byObject = ReflectionFunctions.getMethod(Arrays.<Object>asList(" x ", trim));

        assertEquals(1, byClass.size());
        assertEquals(byClass.get(0), byObject);
        assertEquals(String.class, byObject.getDeclaringClass());
        assertNull(ReflectionFunctions.getMethod(Arrays.<Object>asList(String.class, new MethodFilter("nothing"))));
    }

    @Test
    public void argumentChecks() {
        List<Object> args = Arrays.<Object>asList("text", null, Arrays.asList(1, 2));

        assertTrue(BaseFunction.hasArg(args, 0, String.class));
        assertFalse(BaseFunction.hasArg(args, 0, Integer.class));
        // A null argument passes the type check for any class, so index 1 counts as an Integer.
        assertTrue(BaseFunction.hasArg(args, 1, Integer.class));
        assertEquals("text", BaseFunction.getArg(args, 0, String.class));
        assertEquals(Arrays.asList(1, 2), BaseFunction.getListArg(args, 2));
        // An index out of range or an argument that is not a list gives an empty list, not null.
        assertTrue(BaseFunction.getListArg(args, 3).isEmpty());
        assertTrue(BaseFunction.getListArg(args, 0).isEmpty());
    }
}
