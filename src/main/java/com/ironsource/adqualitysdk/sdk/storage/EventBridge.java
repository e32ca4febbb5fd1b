/*
 * Carries what a script call reads (context, parameters, result and their JSON form, properties,
 * callbacks) and sends its events to the listener through resolve and sendEvent. No field is
 * guarded by a lock.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// The context handed to every script function and expression: the Android context, the current
// call's parameters and result, named properties, a JSON data slot and the registered callbacks.
// Events sent to the bridge go to its listener.
public class EventBridge {
    private final Context context;
    private final Dispatcher listener;
    /**
     * getProperty gives null both for a missing name and for a name mapped to null.
     */
    final Map<String, Object> properties = new HashMap<>();
    /**
     * Kept in registration order; adding the same callback twice keeps both entries.
     */
    final List<FunctionCallback> callbacks = new ArrayList<>();
    BridgeValue params;
    BridgeValue result;
    JSONObject paramsJson;
    private JSONObject jsonData;

    public EventBridge(Context context, Dispatcher listener) {
        this.context = context;
        this.listener = listener;
    }

    // True when the activity's class is one of the names in the list.
    public static boolean isTracked(Activity activity, List<String> allowedActivities) {
        // False for a null activity or a null list; the exact runtime class name must be listed,
        // so a subclass of a listed activity does not match.
        return activity != null && allowedActivities != null
                && allowedActivities.contains(activity.getClass().getName());
    }

    // Local events are sent at once; their deferred copy arrives from the EventExecutor.
    public static void sendEvent(EventBridge bridge, String name, boolean local, boolean extra, List<?> args) {
        if (bridge.listener != null) {
            // The listener gets a copy of the arguments, never the caller's list; with no listener
            // the event goes nowhere.
            bridge.listener.dispatch(name, new ArrayList<Object>(args));
        }
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public BridgeValue getParams() {
        return params;
    }

    public BridgeValue getResult() {
        return result;
    }

    public JSONObject getParamsJson() {
        return paramsJson;
    }

    public Context getContext() {
        return context;
    }

    public void resolve(String name, JSONObject payload) {
        sendEvent(this, name, true, false, Collections.singletonList(payload));
    }

    public void addCallback(FunctionCallback callback) {
        callbacks.add(callback);
    }

    public JSONObject getJsonData() {
        return jsonData;
    }

    public void setJsonData(JSONObject jsonData) {
        this.jsonData = jsonData;
    }
}
