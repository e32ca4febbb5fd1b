/*
 * Exposes SDK state, build data, the current activity and event-bridge fields as plain functions
 * that take either a List<Object> of arguments or an EventBridge. Most calls read a singleton
 * (SdkState, SdkSettings, BuildInfoProvider, ActivityTracker) or the bridge's params and return
 * the value directly. Each method also advances the shared static counters stateIndex and
 * stateOffset modulo 128 and branches on their parity. notifyListener and registerCallback are
 * instance methods; the rest are static. decrypt uses the seed field to build the prefix of the
 * logInfo message.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class SdkFunctions extends BaseFunction{

    // Counters that drive the opaque branch predicates below.
    private static int stateIndex = 1;
    /**
     * XOR key factor used by decrypt, both in StringCipher.transform and in the per-char mix.
     */
    private static long seed = -6302496180913818310L;
    private static int stateOffset;

    /**
     * Shared by getBuildInfoJson and getBuildStamp, so both read the same BuildInfoProvider
     * singleton.
     */
    private static BuildInfo getBuildInfo() {
        int s = stateOffset + 5;
        stateIndex = s % 128;
        int t = s % 2;

        BuildInfo buildInfo = BuildInfoProvider.getInstance().getBuildInfo();

        int t1 = stateOffset + 85;
        stateIndex = t1 % 128;
        int t2 = t1 % 2;

        return buildInfo;
    }

    public static JSONObject getSessionJson() {
        int s = stateOffset + 113;
        stateIndex = s % 128;
        int r = s % 2;
        // Serialises the settings holder; getSettings instead returns its getJson, and
        // getStateJson reads SdkState's own state JSON.
        JSONObject session = SdkState.getInstance().getSettingsHolder().toJson();
        int t1 = stateIndex + 23;
        stateOffset = t1 % 128;
        if (t1 % 2 != 0) {
            int i = 19 / 0;
        }
        return session;
    }

    public static boolean isReady() {
        int s = stateOffset + 61;
        stateIndex = s % 128;
        int r = s % 2;
        boolean ready = SdkState.getInstance().isReady();
        int t1 = stateOffset + 21;
        stateIndex = t1 % 128;
        if (t1 % 2 == 0) {
            throw null;
        }

        return ready;
    }

    public static double getSampleRate() {
        int r = stateIndex + 11;
        stateOffset = r % 128;
        int u = r % 2;

        if (u != 0){

            SdkState.getInstance().getSampleRate();
            throw null;

        }

        return SdkState.getInstance().getSampleRate();

    }

    public static String getSessionToken() {
        int v = stateOffset + 103;
        stateIndex = v % 128;
        int x = v % 2;

        String token = SdkState.getInstance().getSettingsHolder().getSessionToken();
        int s = stateOffset + 65;
        stateIndex = s % 128;
        int a = s % 2 == 0 ? 40 : 92;

        if (a == 40) {

            int d = 14 / 0;

        }

        return token;

    }

    public static JSONObject getSettings() {

        int w = stateOffset + 85;

        stateIndex = w % 128;
        int y = w % 2 != 0 ? 62 : 2;

        SettingsHolder settings = SdkState.getInstance().getSettingsHolder();

        if (y != 62) {

            settings.getJson();
            throw null;

        }

        return settings.getJson();

    }

    public static boolean hasConsent() {

        int u = stateIndex + 13;
        stateOffset = u % 128;
        int t = u % 2;
        boolean consent = SdkState.getInstance().hasConsent();
        int i = stateIndex + 57;
        stateOffset = i % 128;
        int j = i % 2;
        return consent;

    }

    public static Helper createHelper() {

        Helper helper = new Helper();

        int r = stateOffset + 75;
        stateIndex = r % 128;
        int t = r % 2;

        return helper;

    }

    public static Builder createBuilder() {

        Builder builder = new Builder();
        int k = stateOffset + 83;
        stateIndex = k % 128;

        if ((k % 2 == 0 ? 85 : 27) == 85) {
            throw null;
        }

        return builder;

    }

    public static Tracker createTracker() {

        Tracker tracker = new Tracker();

        int i = stateOffset + 113;
        stateIndex = i % 128;
        int j = i % 2;

        return tracker;

    }

    public static JSONObject getStateJson() {

        int b = stateIndex + 77;
        stateOffset = b % 128;

        int c = b % 2;

        // Returns what JsonUtils.copyJson builds from SdkState's state JSON rather than the object
        // getStateJson returns.
        JSONObject stateJson = JsonUtils.copyJson(SdkState.getInstance().getStateJson());

        int j = stateOffset + 53;
        stateIndex = j % 128;

        if ((j % 2 == 0 ? 11 : 6) == 11){

            throw null;

        }

        return stateJson;

    }

    /**
     * Argument 0 must be a String or null; the decoded prefix is passed to publisherInfo as a
     * separate first argument. Always returns null.
     */
    public static Object logInfo(List<Object> args) {
        int b = stateIndex + 87;
        stateOffset = b % 128;

        AdQualityLog.publisherInfo(decrypt("",
                KeyEvent.keyCodeFromString("")).intern(), BaseFunction.getArg(args, 0, String.class));

        int a3 = stateIndex + 67;
        stateOffset = a3 % 128;

        if (a3 % 2 != 0) {

            throw null;

        }

        return null;
        
    }

    public static String getSdkVersion() {

        int t = stateOffset + 113;
        stateIndex = t % 128;
        int y = t % 2 == 0 ? 1 : 0;

        if (y != 0) {

            IronSourceAdQuality.getSDKVersion();
            int h = 20 / 0;

        }

        return IronSourceAdQuality.getSDKVersion();

    }

    public final Object notifyListener(List<Object> args) {
        int n = stateOffset + 21;
        stateIndex = n % 128;
        int y = n % 2;

        String name = BaseFunction.getArg(args, 0, String.class);
        // A missing or non-list second argument gives an empty list, so listeners still receive a
        // list; a null element gives null.
        List<Object> eventArgs = getListArg(args, 1);

        // With no dispatcher registered the event is dropped and the method still returns null.
        Dispatcher dispatcher = SdkSettings.getInstance().getDispatcher();
        int v = dispatcher != null ? 28 : 26;
        if (v == 28) {
            int b3 = stateIndex + 83;
            stateOffset = b3 % 128;
            int mm = b3 % 2;
            dispatcher.dispatch(name, eventArgs);
        }

        return null;

    }

    /**
     * Returns the bridge's BridgeValue typed as Object; getParamType, getParamName and
     * getParamValue read single fields of the same value.
     */
    public static Object getBridgeValue(EventBridge b) {
        int u = stateIndex + 73;
        stateOffset = u % 128;
        int i = u % 2;
        if (i != 0) {
            b.getParams();
            throw null;
        }
        BridgeValue params = b.getParams();
        int k = stateIndex + 37;
        stateOffset = k % 128;
        int o = k % 2;
        return params;
    }

    public static Object getContext(EventBridge bridge) {

        int a = stateOffset + 61;
        stateIndex = a % 128;
        int b = a % 2 == 0 ? 13 : 42;
        Context context = bridge.getContext();
        if (b == 13) {
            int d = 43 / 0;
        }
        int c1 = stateOffset + 19;
        stateIndex = c1 % 128;
        int c3 = c1 % 2 == 0 ? 73 : 2;
        if (c3 == 73) {

            throw null;

        }

        return context;
    }

    public static long getTimestamp() {
        int t = stateOffset + 79;
        stateIndex = t % 128;
        if (t % 2 == 0) {
            Clock.currentTime();
            throw null;
        }
        long time = Clock.currentTime();
        int n = stateIndex + 17;
        stateOffset = n % 128;
        int p = n % 2;
        return time;
    }

    public static JSONObject getBuildInfoJson() {
        int t = stateOffset + 77;
        stateIndex = t % 128;
        if (t % 2 == 0) {
            BuildInfo info = getBuildInfo();
            JsonUtils.buildInfo(info.getBuildName(), info.getBuildVersion(), info.getStamp(), info.getBuildType());
            throw null;
        }
        BuildInfo info = getBuildInfo();
        JSONObject json = JsonUtils.buildInfo(info.getBuildName(), info.getBuildVersion(), info.getStamp(), info.getBuildType());
        int n = stateIndex + 97;
        stateOffset = n % 128;
        int p = n % 2;
        return json;
    }

    public static Activity getCurrentActivity() {
        int n = stateOffset + 63;
        stateIndex = n % 128;
        int b = n % 2;

        Activity activity = ActivityTracker.getInstance().getActivity();

        int s2 = stateIndex + 25;
        stateOffset = s2 % 128;

        if ((s2 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return activity;
    }

    /**
     * Argument 0 must be a String and argument 1 a JSONObject (either may be null); both are
     * handed to bridge.resolve.
     */
    public static Object dispatchEvent(EventBridge bridge, List<Object> args) {
        int g = stateOffset + 121;
        stateIndex = g % 128;
        int u = g % 2;
        bridge.resolve(BaseFunction.getArg(args, 0, String.class), BaseFunction.getArg(args, 1, JSONObject.class));
        int p1 = stateIndex + 87;
        stateOffset = p1 % 128;
        int p4 = p1 % 2;
        return null;
    }

    /**
     * Looks up argument 0 as a key in the current settings holder.
     */
    public static Object getStoredValue(List<Object> args) {

        int v = stateIndex + 107;
        stateOffset = v % 128;

        String key = BaseFunction.getArg(args, 0, String.class);

        Object value = SdkState.getInstance().getSettingsHolder().getValue(key);

        int d = stateIndex + 19;
        stateOffset = d % 128;
        int i = d % 2;

        return value;

    }

    public static long getBuildStamp() {

        int a = stateOffset + 11;
        stateIndex = a % 128;
        int s2 = a % 2 == 0 ? 0 : 1;

        if (s2 == 0) {

            getBuildInfo().getStamp();
            throw null;

        }

        return getBuildInfo().getStamp();

    }

    public static String getParamType(EventBridge b) {
        int t = stateOffset + 103;
        stateIndex = t % 128;
        int i = t % 2 == 0 ? 48 : 4;
        BridgeValue value = b.getParams();
        if (i != 4) {
            value.getType();
            throw null;
        }
        return value.getType();
    }

    /**
     * Argument 0 is an Integer mapped through ISAdQualityAdType.fromInt; a null argument throws
     * NullPointerException at intValue. Locale.ROOT keeps the lowercasing the same in every device
     * locale, so a constant named AB_CD always becomes ab_cd.
     */
    public static String getAdTypeName(List<Object> args) {
        int c = stateIndex + 125;
        stateOffset = c % 128;
        int j = c % 2;
        String typeName = ISAdQualityAdType.fromInt(BaseFunction.getArg(args, 0, Integer.class).intValue()).name();
        String lowerCaseName = typeName.toLowerCase(Locale.ROOT);
        int h = stateOffset + 113;
        stateIndex = h % 128;
        int a3 = h % 2;
        return lowerCaseName;
    }

    public static String getParamValue(EventBridge b) {
        int t = stateOffset + 79;
        stateIndex = t % 128;
        int i = t % 2 == 0 ? 1 : 0;
        String value = b.getParams().getValue();
        if (i == 1) {
            int d = 50 / 0;
        }
        return value;
    }

    /**
     * A null function registers nothing. Otherwise the callback captures the function, the
     * caller's scope and this bridge, so it can later run in that scope.
     */
    public final Object registerCallback(EventBridge b, List<Object> args, ExecutionScope scope) {
        int t = stateOffset + 35;
        stateIndex = t % 128;
        int i = t % 2;
        FunctionValue function = BaseFunction.getArg(args, 0, FunctionValue.class);
        if (function != null) {
            b.addCallback(new FunctionCallback(function, scope, b));
            int n = stateOffset + 15;
            stateIndex = n % 128;
            int p = n % 2;
        }
        return null;
    }

    public static String getResultText(EventBridge b) {
        int t = stateIndex + 79;
        stateOffset = t % 128;
        int i = t % 2;
        String text = b.getResult().getText();

        int c = stateOffset + 95;
        stateIndex = c % 128;
        int a1 = c % 2 == 0 ? 0 : 1;

        if (a1 != 1) {

            throw null;

        }

        return text;

    }

    public static String getParamName(EventBridge b) {
        int t = stateIndex + 15;
        stateOffset = t % 128;
        int i1 = t % 2 != 0 ? 0 : 1;

        BridgeValue params = b.getParams();

        if (i1 != 1) {

            params.getName();
            throw null;

        }

        String name = params.getName();

        int a1 = stateIndex + 117;
        stateOffset = a1 % 128;

        if ((a1 % 2 != 0 ? 71 : 43) == 71) {

            throw null;

        }

        return name;

    }

    public static Monitor createMonitor() {
        Monitor monitor = new Monitor();
        int t = stateIndex + 29;
        stateOffset = t % 128;
        int i = t % 2;
        return monitor;
    }

    public static JSONObject getJsonParams(EventBridge bridge) {

        int y = stateIndex + 3;
        stateOffset = y % 128;
        int z = y % 2;

        JSONObject json = bridge.getParamsJson();

        int e2 = stateOffset + 65;
        stateIndex = e2 % 128;
        int e3 = e2 % 2 == 0 ? 87 : 35;
        if (e3 != 35) {
            int d = 39 / 0;
        } 

        return json;

    }

    /**
     * Returns the raw form of the params, unlike getParamValue, which returns getValue.
     */
    public static String getStringParam(EventBridge b) {
        int g = stateIndex + 61;
        stateOffset = g % 128;
        int d = g % 2;

        String raw = b.getParams().getRaw();
        int r = stateIndex + 31;
        stateOffset = r % 128;
        int a4 = r % 2;
        return raw;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String n, int p) {
        // Holds StringCipher.LOCK because position and keyIndex are static fields written on every
        // step.
        char[] chars = n != null ? n.toCharArray() : null;
        synchronized (StringCipher.LOCK) {
            // The transformed array's first four chars act as a key; only the chars after them are
            // returned.
            char[] k = StringCipher.transform(seed, chars, p);
            StringCipher.position = 4;
            while (true) {
                int pos = StringCipher.position;
                if (pos >= k.length) {
                    return new String(k, 4, k.length - 4);
                }
                pos -= 4;
                StringCipher.keyIndex = pos;
                int current = StringCipher.position;
                // Each char is XORed with key char current % 4 and with (current - 4) * seed, then
                // cut to 16 bits. Example: at position 5, keyIndex is 1, so the char is mixed with
                // k[1] and the low bits of seed.
                k[current] = (char) (int) (k[current] ^ k[current % 4] ^ StringCipher.keyIndex * seed);
                StringCipher.position++;
            }
        }
    }

}
