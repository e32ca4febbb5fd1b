/*
 * Passes JSON data between positional arguments, JsonUtils and an EventBridge. saveSettings merges
 * argument 1 into argument 0, and loadSettings returns a stripped copy of argument 0. Both take an
 * optional trailing Boolean that defaults to true when absent. getJsonData and setJsonData read
 * and replace the bridge's JSON data.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.util.List;

import org.json.JSONObject;

public final class SettingsFunctions extends BaseFunction{

    public static Object saveSettings(List<Object> args) {
        JSONObject target = getArg(args, 0, JSONObject.class);
        JSONObject source = getArg(args, 1, JSONObject.class);
        // The flag is read only when a third argument exists. An explicit null there throws
        // NullPointerException at booleanValue instead of falling back to true.
        JsonUtils.mergeInto(target, source, args.size() > 2 ? getArg(args, 2, Boolean.class).booleanValue() : true);
        return null;
    }

    public static JSONObject loadSettings(List<Object> args) {

        // Same rule as saveSettings: the optional Boolean is argument 1 here and defaults to true.
        return JsonUtils.copyStripped(getArg(args, 0, JSONObject.class),
                args.size() > 1 ? getArg(args, 1, Boolean.class).booleanValue() : true);

    }

    public static JSONObject getJsonData(EventBridge bridge) {
        return bridge.getJsonData();
    }

    public static Object setJsonData(EventBridge bridge, List<Object> args) {
        JSONObject data = getArg(args, 0, JSONObject.class);
        // Replaces the bridge's data with argument 0, which may be null.
        bridge.setJsonData(data);
        return null;

    }

}
