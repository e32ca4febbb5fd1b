/*
 * Holds the sink, the JSON data and two objects until run, then passes them unchanged to
 * handleImpression on whatever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import org.json.JSONObject;

final class ImpressionEventTask extends RunnableTask {

    private JsonEventSink target;
    private JSONObject json;
    private Object arg1;
    private Object arg2;

    public ImpressionEventTask(JsonEventSink target, JSONObject json, Object arg1, Object arg2) {
        this.target = target;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run(){
        target.handleImpression(json, arg1, arg2);
    }

}
