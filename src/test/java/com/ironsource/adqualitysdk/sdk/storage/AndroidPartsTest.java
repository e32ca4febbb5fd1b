/*
 * Checks, under Robolectric's application context, the Android-facing parts of the storage layer:
 * a prefix-keyed store that persists per name and scope, delayed completion callbacks, record
 * equality by key with string truncation, the logger's level filtering, and lifecycle forwarding
 * to an EventBridge. Several of these act twice, once at once and once through a task posted to
 * the main looper. The tests therefore assert both before and after runPosted to tell the two
 * effects apart. The store and logger tests touch state that outlives the objects under test, so
 * later assertions can read it back from fresh instances.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    /**
     * Shared by every store here; a second store built on the same application with the same name
     * and scope must see what the first one wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the main looper before returning; until this is called, posted
     * work stays pending, which lets the assertions just before each call prove that nothing ran
     * early.
     */
    private static void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keyValueStoreWorksSynchronouslyAndPersists() {
        AsyncKeyValueStore store = new AsyncKeyValueStore(context, "store", "test");
        store.putRaw("p.a", "1");
        store.putRaw("p.b", "2");
        store.putRaw("q", "3");

        assertEquals("1", store.get("p.a"));
        // getSize counts only keys that start with the prefix: "p.a" and "p.b" give 2, while "q"
        // is left out.
        assertEquals(2, store.getSize("p."));
        // The second argument caps the number of entries returned: a limit of 1 yields one of the
        // two matching pairs, and a limit of 10 yields both.
        assertEquals(1, store.getMap("p.", 1).size());
        Map<String, String> expected = new HashMap<>();
        expected.put("p.a", "1");
        expected.put("p.b", "2");
        assertEquals(expected, store.getMap("p.", 10));

        store.remove("p.a");
        assertNull(store.get("p.a"));
        // A fresh instance with the same name and scope still finds "p.b", so writes outlive the
        // object; the "other" scope sees nothing, so scopes keep separate data.
        assertEquals("2", new AsyncKeyValueStore(context, "store", "test").get("p.b"));
        assertNull(new AsyncKeyValueStore(context, "store", "other").get("p.b"));
    }

    @Test
    public void completeRunsTheDoneCallbackLater() {
        final AtomicInteger done = new AtomicInteger();
        AsyncKeyValueStore store = new AsyncKeyValueStore(context, "store", "test");

        // Two calls queue the work, but the counter stays 0 until the looper runs; it then ends at
        // 1, so the null callback is accepted and adds no call.
        AsyncKeyValueStore.complete(store, new AsyncKeyValueStore.DoneCallback() {
            @Override
            public void onComplete() {
                done.incrementAndGet();
            }
        });
        AsyncKeyValueStore.complete(store, null);
        assertEquals(0, done.get());
        runPosted();
        assertEquals(1, done.get());
    }

    @Test
    public void timedRecordComparesByKeyAndSanitizesAllButTheSupportedKey() throws Exception {
        // The same six-character string sits under an ordinary key and under SUPPORTED_KEY, so
        // truncation can be seen to skip only the latter.
        JSONObject data = new JSONObject().put("long", "abcdef").put(ConfigKeys.SUPPORTED_KEY, "abcdef");
        TimedJsonRecord record = new TimedJsonRecord(new JsonStore("k", data));

        // Equality and hashCode depend only on the JsonStore's key: "k" with empty data equals "k"
        // with full data, while a different key or a plain String is not equal.
        assertEquals(record, new TimedJsonRecord(new JsonStore("k", new JSONObject())));
        assertNotEquals(record, new TimedJsonRecord(new JsonStore("other", data)));
        assertNotEquals(record, "k");
        assertEquals(new TimedJsonRecord(new JsonStore("k", new JSONObject())).hashCode(), record.hashCode());
        assertEquals(data.toString(), record.toString());

        // With a limit of 3, the record truncates the very JSONObject it was given, "abcdef"
        // becoming "abc", which is why the checks read the original data object; SUPPORTED_KEY
        // keeps its full value.
        record.notifyChanged(3);
        assertEquals("abc", data.getString("long"));
        assertEquals("abcdef", data.getString(ConfigKeys.SUPPORTED_KEY));
    }

    /** The SDK writes no warnings; the finalizer's warnings of unclosed databases may land at any time. */
    private static long nonWarnings() {
        // The count is taken before and after the calls, so only lines written between the two
        // reads affect the result.
        return ShadowLog.getLogs().stream().filter(line -> line.type != Log.WARN).count();
    }

    @Test
    public void logPrintsNothingBelowTheConfiguredLevel() {
        SdkSettings settings = SdkSettings.getInstance();
        settings.debugMode = false;
        settings.logLevel = ISAdQualityLogLevel.ERROR;
        long before = nonWarnings();

        // With debugMode off and the level at ERROR, every call, including both error variants, is
        // expected to add no line of any level other than WARN.
        AdQualityLog.verbose("tag", "m");
        AdQualityLog.debug("tag", "m");
        AdQualityLog.publisherDebug("tag", "m");
        AdQualityLog.debugObject("tag", "m", null);
        AdQualityLog.publisherInfo("tag", "m");
        AdQualityLog.info("tag", "m");
        AdQualityLog.error("tag", "m");
        AdQualityLog.error("tag", "m", false);
        // Put back to INFO after the calls, so later code that reads these same settings does not
        // inherit ERROR.
        settings.logLevel = ISAdQualityLogLevel.INFO;

        assertEquals(before, nonWarnings());
    }

    @Test
    public void lifecycleEventsReachTheBridgeNowAndLaterForTrackedActivitiesOnly() {
        // The activity is only created, never started; tracking depends on its class name alone.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Bundle bundle = new Bundle();
        RecordingDispatcher events = new RecordingDispatcher();
        EventBridge bridge = new EventBridge(context, events);
        // Both dispatchers share one bridge and its recording dispatcher; only the first lists
        // Activity's class name, and the second lists none.
        ActivityLifecycleDispatcher tracked =
                new ActivityLifecycleDispatcher(bridge, Collections.singletonList(Activity.class.getName()));
        ActivityLifecycleDispatcher untracked = new ActivityLifecycleDispatcher(bridge, Collections.emptyList());

        // For an untracked activity, neither call reaches the bridge, not even after the posted
        // tasks run.
        untracked.onActivityCreated(activity, bundle);
        untracked.onActivitySaveInstanceState(activity, bundle);
        runPosted();
        assertTrue(events.args.isEmpty());

        // A tracked create is forwarded once at once and once more from the looper, each time with
        // the activity and the bundle: one entry before runPosted, two after it.
        tracked.onActivityCreated(activity, bundle);
        List<Object> withBundle = Arrays.<Object>asList(activity, bundle);
        assertEquals(Collections.singletonList(withBundle), events.args);
        runPosted();
        assertEquals(Arrays.asList(withBundle, withBundle), events.args);

        // Save-instance-state is forwarded the same way, now and later, adding two entries for
        // four in all.
        tracked.onActivitySaveInstanceState(activity, bundle);
        runPosted();
        assertEquals(4, events.args.size());

        // Post-create goes to the bridge even through the dispatcher that tracks nothing, twice
        // and with the activity as its only argument, so this event ignores the tracked list.
        untracked.onActivityPostCreated(activity);
        runPosted();
        assertEquals(Arrays.asList(Collections.singletonList(activity), Collections.singletonList(activity)),
                events.args.subList(4, 6));
    }
}
