/*
 * Stores a sink, the JSON data and three objects; run delivers them to handleShowExtra as data, ad
 * view, extra argument and activity, and a null sink throws only when run.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import org.json.JSONObject;

final class ShowExtraEventTask extends RunnableTask {

    private JsonEventSink target;
    private JSONObject json;
    private Object arg1;
    private Object arg2;
    private Object arg3;

    public ShowExtraEventTask(JsonEventSink target, JSONObject json, Object arg1, Object arg2, Object arg3) {
        this.target = target;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        target.handleShowExtra(json, arg1, arg2, arg3);
    }

}
