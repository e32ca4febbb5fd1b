/*
 * Checks that each event task's run() calls exactly one listener method, the one that matches its
 * kind, passing along its JSON and, for the three extra variants, its extra object. The listener
 * appends a string to calls for each call, and because the tasks are run one after another on the
 * test thread, the list's order must match the run order. Null views and activities are passed
 * throughout, so the tasks are expected not to need them.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class EventTaskTest {
    /**
     * Filled by the listener below; being an instance field, it starts empty for each test method.
     */
    private final List<String> calls = new ArrayList<>();

    // Records each on* call with the extra argument of the four-argument ones.
    private final NoOpViewListener listener = new NoOpViewListener() {
        @Override
        public void onClick(JSONObject e, View v, Activity a) { calls.add("click " + e.opt("id")); }
        @Override
        public void onLoad(JSONObject e, View v, Activity a) { calls.add("load " + e.opt("id")); }
        @Override
        public void onHide(JSONObject e, View v, Activity a) { calls.add("hide " + e.opt("id")); }
        @Override
        public void onShow(JSONObject e, View v, Activity a) { calls.add("show " + e.opt("id")); }
        @Override
        public void onImpression(JSONObject e, View v, Activity a) { calls.add("impression " + e.opt("id")); }
        @Override
        public void onShowExtra(JSONObject e, View v, Object x, Activity a) { calls.add("showExtra " + x); }
        @Override
        public void onHideExtra(JSONObject e, View v, Object x, Activity a) { calls.add("hideExtra " + x); }
        @Override
        public void onImpressionExtra(JSONObject e, View v, Object x, Activity a) { calls.add("impressionExtra " + x); }
    };

    @Test
    public void eachTaskReachesItsListenerMethod() throws Exception {
        JSONObject json = new JSONObject().put("id", 7);

        // run() is called directly rather than through an executor, so each listener call has been
        // recorded before the next line runs.
        new ClickEventTask(listener, json, null, null).run();
        new LoadEventTask(listener, json, null, null).run();
        new HideEventTask(listener, json, null, null).run();
        new ShowEventTask(listener, json, null, null).run();
        new ImpressionEventTask(listener, json, null, null).run();
        // The extra tasks take the extra object as the fourth constructor argument, before the
        // activity; the listener records that object rather than the JSON id.
        new ShowExtraEventTask(listener, json, null, "b", null).run();
        new HideExtraEventTask(listener, json, null, "c", null).run();
        new ImpressionExtraEventTask(listener, json, null, "i", null).run();

        assertEquals(Arrays.asList("click 7", "load 7", "hide 7", "show 7", "impression 7",
                "showExtra b", "hideExtra c", "impressionExtra i"), calls);
    }
}
