/*
 * Tests the SdkFunctions getters that scripts use to read SDK state, build info, the current
 * activity and the event bridge, plus the calls that dispatch events and register callbacks. Each
 * test fills process-wide holders (SdkState, BuildInfoProvider, ActivityTracker, SdkSettings) by
 * setting their fields directly, then reads them back through SdkFunctions. Some getters must
 * return the stored object itself and others a copy, which the assertSame and assertNotSame pairs
 * pin down. The dispatcher is cleared after every test so that one set by one test does not reach
 * another.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Robolectric: JsonUtils.buildInfo and the bridge's context need Android.
@RunWith(RobolectricTestRunner.class)
public class SdkFunctionsTest {

    @After
    public void clearDispatcher() {
        // Only the notify test sets a dispatcher; clearing it after each test keeps later tests
        // from dispatching into a stale recorder.
        SdkSettings.getInstance().dispatcher = null;
    }

    @Test
    public void readsTheSdkStateAndItsSettings() throws Exception {
        // These fields are set directly and never reset, so other tests in the same run see these
        // values.
        SdkState state = SdkState.getInstance();
        JSONObject settings = new JSONObject().put("k", "v");
        state.settingsHolder = new SettingsHolder("token", settings);
        state.ready = true;
        state.sampleRate = 0.5;
        state.consent = true;
        state.stateJson = new JSONObject().put("s", 1);

        // getSessionJson returns a copy of the holder's settings (same text, different object),
        // while getSettings returns the stored object itself.
        JSONObject session = SdkFunctions.getSessionJson();
        assertEquals("{\"k\":\"v\"}", session.toString());
        assertNotSame(settings, session);
        assertSame(settings, SdkFunctions.getSettings());
        assertTrue(SdkFunctions.isReady());
        assertEquals(0.5, SdkFunctions.getSampleRate(), 0);
        assertTrue(SdkFunctions.hasConsent());
        assertEquals("token", SdkFunctions.getSessionToken());
        // The key is looked up in the settings held by SdkState, so "k" yields "v".
        assertEquals("v", SdkFunctions.getStoredValue(Collections.<Object>singletonList("k")));
        JSONObject config = SdkFunctions.getStateJson();
        assertEquals(1, config.getInt("s"));
        // getStateJson also returns a copy, not the stored stateJson.
        assertNotSame(state.stateJson, config);
    }

    @Test
    public void readsBuildInfoTimeActivityAndAdType() {
        // getBuildStamp is expected to return the third constructor argument, 30.
        BuildInfoProvider.getInstance().buildInfo = new BuildInfo(1, 2, 30L, 40L);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The local variable keeps the activity reachable, so the weak reference still holds it
        // when getCurrentActivity reads it.
        ActivityTracker.getInstance().activity = new WeakReference<>(activity);
        // Taken before the call, so any timestamp that reads the clock afterwards is at least this
        // value.
        long before = System.currentTimeMillis();

        assertEquals(30L, SdkFunctions.getBuildStamp());
        assertNotNull(SdkFunctions.getBuildInfoJson());
        assertTrue(SdkFunctions.getTimestamp() >= before);
        assertSame(activity, SdkFunctions.getCurrentActivity());
        // 1 maps to "banner", and a number with no mapping, such as 99, falls back to "unknown".
        assertEquals("banner", SdkFunctions.getAdTypeName(Collections.<Object>singletonList(1)));
        assertEquals("unknown", SdkFunctions.getAdTypeName(Collections.<Object>singletonList(99)));
    }

    @Test
    public void notifyListenerReachesTheDispatcherWhenThereIsOne() {
        // With no dispatcher set, this call must neither throw nor queue anything; the recorder
        // set afterwards sees only "ev".
        new SdkFunctions().notifyListener(Arrays.<Object>asList("none", Arrays.asList(1)));
        RecordingDispatcher dispatcher = new RecordingDispatcher();
        SdkSettings.getInstance().dispatcher = dispatcher;

        // The first argument becomes the event name and the second, a list, is passed on as the
        // dispatcher's arguments.
        new SdkFunctions().notifyListener(Arrays.<Object>asList("ev", Arrays.asList(1, 2)));

        assertEquals(Collections.singletonList("ev"), dispatcher.names);
        assertEquals(Arrays.asList(1, 2), dispatcher.args.get(0));
    }

    @Test
    public void readsAndDrivesTheBridge() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecordingDispatcher events = new RecordingDispatcher();
        EventBridge bridge = new EventBridge(context, events);
        // Each BridgeValue getter below reads one of these four strings; the result's third field
        // is the text that getResultText returns.
        bridge.params = new BridgeValue("type", "name", "value", "raw");
        bridge.result = new BridgeValue(null, null, "text", null);
        bridge.paramsJson = new JSONObject().put("p", 1);
        JSONObject payload = new JSONObject();
        FunctionValue function = new FunctionValue();

        assertSame(bridge.params, SdkFunctions.getBridgeValue(bridge));
        assertEquals("type", SdkFunctions.getParamType(bridge));
        assertEquals("name", SdkFunctions.getParamName(bridge));
        assertEquals("value", SdkFunctions.getParamValue(bridge));
        assertEquals("raw", SdkFunctions.getStringParam(bridge));
        assertEquals("text", SdkFunctions.getResultText(bridge));
        assertSame(context, SdkFunctions.getContext(bridge));
        assertSame(bridge.paramsJson, SdkFunctions.getJsonParams(bridge));

        // The name comes from the first argument, and the payload arrives as the first element of
        // the dispatched argument list, as the same object.
        SdkFunctions.dispatchEvent(bridge, Arrays.<Object>asList("done", payload));
        assertEquals(Collections.singletonList("done"), events.names);
        assertSame(payload, events.args.get(0).get(0));

        // A FunctionValue registers one callback holding the function and the bridge; a null entry
        // with a null scope adds nothing, leaving one callback.
        new SdkFunctions().registerCallback(bridge, Collections.<Object>singletonList(function), new ExecutionScope());
        new SdkFunctions().registerCallback(bridge, Collections.<Object>singletonList(null), null);
        assertEquals(1, bridge.callbacks.size());
        assertSame(function, bridge.callbacks.get(0).function);
        assertSame(bridge, bridge.callbacks.get(0).bridge);

        SettingsFunctions.setJsonData(bridge, Collections.<Object>singletonList(payload));
        // setJsonData and getJsonData hand back the same object, not a copy.
        assertSame(payload, SettingsFunctions.getJsonData(bridge));
    }
}
