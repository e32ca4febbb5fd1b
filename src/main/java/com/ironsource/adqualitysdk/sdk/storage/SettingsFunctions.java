package com.ironsource.adqualitysdk.sdk.storage;

import java.util.List;

import org.json.JSONObject;

public final class SettingsFunctions extends BaseFunction{

    public static Object saveSettings(List<Object> g) {
        JSONObject j4 = getArg(g, 0, JSONObject.class);
        List<Object> e = g;
        JSONObject h = getArg(e, 1, JSONObject.class);
        JsonUtils.mergeInto(j4, h, e.size() > 2 ? getArg(e, 2, Boolean.class).booleanValue() : true);
        return null;
    }

    public static JSONObject loadSettings(List<Object> i) {

        return JsonUtils.copyStripped(getArg(i, 0, JSONObject.class),
                i.size() > 1 ? getArg(i, 1, Boolean.class).booleanValue() : true);

    }

    public static JSONObject getJsonData(EventBridge y) {
        return y.getJsonData();
    }

    public static Object setJsonData(EventBridge w, List<Object> i) {
        JSONObject b = getArg(i, 0, JSONObject.class);
        w.setJsonData(b);
        return null;

    }

}
