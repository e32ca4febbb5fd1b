/*
 * Tests InstanceIdStore under Robolectric through the preferences file it uses: how the creation
 * time is stored and cached, how restored state is cleared once and resets the default instance's
 * pending requests, and how token fetches use a stored token or share one request per pair.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import firebasecore.AppRegistry;
import installations.InstallationsClient;
import instanceid.TokenResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdStoreAndroidTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The file the store works in; the tests seed and inspect it directly.
        prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
    }

    @Test
    public void creationTimeIsStoredOnceThenReused() {
        InstanceIdStore store = new InstanceIdStore(context);
        // third is the store's in-memory map of creation times by prefix.
        Map times = (Map) store.third;
        long before = System.currentTimeMillis();
        store.ensureCreationTime("p");
        // The first call stores the current time as text under "p|S|cre" and caches the same
        // value.
        long stored = Long.parseLong(prefs.getString("p|S|cre", null));
        assertTrue(stored >= before);
        assertEquals(stored, times.get("p"));

        // An existing stored value wins: "123" is cached as 123, and text that does not parse as a
        // number caches 0.
        prefs.edit().putString("p|S|cre", "123").commit();
        store.ensureCreationTime("p");
        assertEquals(123L, times.get("p"));
        prefs.edit().putString("p|S|cre", "soon").commit();
        store.ensureCreationTime("p");
        assertEquals(0L, times.get("p"));

        // clear empties both the cache and the whole file.
        store.clear();
        assertTrue(times.isEmpty());
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void restoredStateIsClearedOnceAndTheInstanceIdReset() {
        // No FirebaseInstanceId is built first: the restore step gets the app's one from getInstance.
        prefs.edit().putString("p|S|cre", "5").commit();
        // Construction with this seeded entry wipes the file and leaves the default instance's
        // pending request map empty.
        new InstanceIdStore(context);
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(((Map) FirebaseInstanceId.getInstance(AppRegistry.getDefault()).requests.pendingRequests).isEmpty());

        // The no-backup marker now exists, so later state is kept.
        prefs.edit().putString("p|S|cre", "5").commit();
        new InstanceIdStore(context);
        assertEquals("5", prefs.getString("p|S|cre", null));
    }

    @Test
    public void tokenFetchUsesTheStoredTokenOrSharesOneRequestPerPair() throws Exception {
        FirebaseInstanceId.store = new InstanceIdStore(context);
        // Its own app, so that no test builds the default app's instance before the restore test.
        AppRegistry app = new AppRegistry("tokens");
        // The installations client answers at once with the id "fid".
        FirebaseInstanceId instanceId = new FirebaseInstanceId(app, (InstallationsClient) () -> Tasks.forResult("fid"));
        prefs.edit().putString(InstanceIdStore.tokenKey(app.getName(), "sender", "stored"), "old").commit();
        // A token saved for this app, sender and scope is returned without sending anything, and
        // the app's creation time gets recorded.
        Task stored = (Task) new InstanceIdStore(instanceId, "sender", "stored").then(null);
        assertEquals("old", ((TokenResult) stored.getResult()).token);
        assertTrue(instanceId.sentRequests.isEmpty());
        assertTrue(prefs.contains(InstanceIdStore.createdTimeKey(app.getName())));

        Task first = (Task) new InstanceIdStore(instanceId, "sender", "fcm").then(null);
        // A second fetch for the same pair before any answer gets the very same Task, and only one
        // request is sent.
        Task joined = (Task) new InstanceIdStore(instanceId, "sender", "fcm").then(null);
        assertSame(first, joined);
        assertEquals(1, instanceId.sentRequests.size());
        // Answering that request with "new" completes the shared task with a TokenResult holding
        // "new".
        instanceId.sentRequests.get(0).setResult("new");
        assertEquals("new", ((TokenResult) first.getResult()).token);

        // The answered request no longer stands for the pair.
        Task next = (Task) new InstanceIdStore(instanceId, "sender", "fcm").then(null);
        // Hence a different task and a second send.
        assertNotSame(first, next);
        assertEquals(2, instanceId.sentRequests.size());
    }
}
