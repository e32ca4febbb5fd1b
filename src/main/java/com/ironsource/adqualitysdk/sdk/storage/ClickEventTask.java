/*
 * A runnable that stores a sink, a JSON object and two arguments. When run, it forwards them
 * unchanged to the sink's handleClick, so the click is handled whenever the task is run.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import org.json.JSONObject;

final class ClickEventTask extends RunnableTask {

    private JsonEventSink target;
    private JSONObject json;
    private Object arg1;
    private Object arg2;


    public ClickEventTask(JsonEventSink target, JSONObject json, Object arg1, Object arg2) {
        this.target = target;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run(){
        target.handleClick(json, arg1, arg2);
    }

}
