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
    private static long seed = -6302496180913818310L;
    private static int stateOffset;

    private static BuildInfo getConfig() {
        int s = stateOffset + 5;
        stateIndex = s % 128;
        int t = s % 2;

        BuildInfo c = BuildInfoProvider.getInstance().getBuildInfo();

        int t1 = stateOffset + 85;
        stateIndex = t1 % 128;
        int t2 = t1 % 2;

        return c;
    }

    public static JSONObject getSessionJson() {
        int s = stateOffset + 113;
        stateIndex = s % 128;
        int r = s % 2;
        JSONObject j =  SdkState.getInstance().getSettingsHolder().toJson();
        int t1 = stateIndex + 23;
        stateOffset = t1 % 128;
        if (t1 % 2 != 0) {
            int i = 19 / 0;
        }
        return j;
    }

    public static boolean isReady() {
        int s = stateOffset + 61;
        stateIndex = s % 128;
        int r = s % 2;
        boolean i = SdkState.getInstance().isReady();
        int t1 = stateOffset + 21;
        stateIndex = t1 % 128;
        if (t1 % 2 == 0) {
            throw null;
        }

        return i;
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

        String i = SdkState.getInstance().getSettingsHolder().getSessionToken();
        int s = stateOffset + 65;
        stateIndex = s % 128;
        int a = s % 2 == 0 ? 40 : 92;

        if (a == 40) {

            int d = 14 / 0;

        }

        return i;

    }

    public static JSONObject getSettings() {

        int w = stateOffset + 85;

        stateIndex = w % 128;
        int y = w % 2 != 0 ? 62 : 2;

        SettingsHolder m = SdkState.getInstance().getSettingsHolder();

        if (y != 62) {

            m.getJson();
            throw null;

        }

        return m.getJson();

    }

    public static boolean hasConsent() {

        int u = stateIndex + 13;
        stateOffset = u % 128;
        int t = u % 2;
        boolean h = SdkState.getInstance().hasConsent();
        int i = stateIndex + 57;
        stateOffset = i % 128;
        int j = i % 2;
        return h;

    }

    public static Helper createHelper() {

        Helper e =  new Helper();

        int r = stateOffset + 75;
        stateIndex = r % 128;
        int t = r % 2;

        return e;

    }

    public static Builder createCache() {

        Builder b =  new Builder();
        int k = stateOffset + 83;
        stateIndex = k % 128;

        if ((k % 2 == 0 ? 85 : 27) == 85) {
            throw null;
        }

        return b;

    }

    public static Tracker createTracker() {

        Tracker o = new Tracker();

        int i = stateOffset + 113;
        stateIndex = i % 128;
        int j = i % 2;

        return o;

    }

    public static JSONObject getJsonFromConfig() {

        int b = stateIndex + 77;
        stateOffset = b % 128;

        int c = b % 2;

        JSONObject f = JsonUtils.copyJson(SdkState.getInstance().getStateJson());

        int j = stateOffset + 53;
        stateIndex = j % 128;

        if ((j % 2 == 0 ? 11 : 6) == 11){

            throw null;

        }

        return f;

    }

    public static Object sendKeyEvent(List<Object> p) {
        int b = stateIndex + 87;
        stateOffset = b % 128;
        if (b % 2 != 0) {}

        AdQualityLog.publisherInfo(decrypt("",
                KeyEvent.keyCodeFromString("")).intern(), BaseFunction.getArg(p, 0, String.class));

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

    public final Object notifyListener(List<Object> l) {
        int n = stateOffset + 21;
        stateIndex = n % 128;
        int y = n % 2;

        String q = BaseFunction.getArg(l, 0, String.class);
        List<Object> e = getListArg(l, 1);

        Dispatcher s = SdkSettings.getInstance().getDispatcher();
        int v = s != null ? 28 : 26;
        if (v == 28) {
            int b3 = stateIndex + 83;
            stateOffset = b3 % 128;
            int mm = b3 % 2;
            s.dispatch(q, e);
        }

        return null;

    }

    public static Object getBridgeValue(EventBridge b) {
        int u = stateIndex + 73;
        stateOffset = u % 128;
        int i = u % 2;
        if (i != 0) {
            b.getParams();
            throw null;
        }
        BridgeValue l = b.getParams();
        int k = stateIndex + 37;
        stateOffset = k % 128;
        int o = k % 2;
        return l;
    }

    public static Object getContext(EventBridge a2) {

        int a = stateOffset + 61;
        stateIndex = a % 128;
        int b = a % 2 == 0 ? 13 : 42;
        Context sss = a2.getContext();
        if (b == 13) {
            int d = 43 / 0;
        }
        int c1 = stateOffset + 19;
        stateIndex = c1 % 128;
        int c3 = c1 % 2 == 0 ? 73 : 2;
        if (c3 == 73) {

            throw null;

        }

        return sss;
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
            BuildInfo info = getConfig();
            JsonUtils.buildInfo(info.getBuildName(), info.getBuildVersion(), info.getStamp(), info.getBuildType());
            throw null;
        }
        BuildInfo info = getConfig();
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

        Activity a = ActivityTracker.getInstance().getActivity();

        int s2 = stateIndex + 25;
        stateOffset = s2 % 128;

        if ((s2 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return a;
    }

    public static Object dispatchEvent(EventBridge p, List<Object> l) {
        int g = stateOffset + 121;
        stateIndex = g % 128;
        int u = g % 2;
        p.resolve(BaseFunction.getArg(l, 0, String.class), BaseFunction.getArg(l, 1, JSONObject.class));
        int p1 = stateIndex + 87;
        stateOffset = p1 % 128;
        int p4 = p1 % 2;
        return null;
    }

    public static Object getStoredValue(List<Object> l) {

        int v = stateIndex + 107;
        stateOffset = v % 128;
        if (v % 2 != 0) {}

        String j = BaseFunction.getArg(l, 0, String.class);

        Object u3 = SdkState.getInstance().getSettingsHolder().getValue(j);

        int d = stateIndex + 19;
        stateOffset = d % 128;
        int i = d % 2;

        return u3;

    }

    public static long getConfigLong() {

        int a = stateOffset + 11;
        stateIndex = a % 128;
        int s2 = a % 2 == 0 ? 0 : 1;

        if (s2 == 0) {

            getConfig().getStamp();
            throw null;

        }

        return getConfig().getStamp();

    }

    public static String getParamType(EventBridge b) {
        int t = stateOffset + 103;
        stateOffset = stateOffset;
        stateIndex = t % 128;
        int i = t % 2 == 0 ? 48 : 4;
        BridgeValue value = b.getParams();
        if (i != 4) {
            value.getType();
            throw null;
        }
        return value.getType();
    }

    public static String getAdTypeName(List<Object> i) {
        int c = stateIndex + 125;
        stateOffset = c % 128;
        int j = c % 2;
        String u = ISAdQualityAdType.fromInt(BaseFunction.getArg(i, 0, Integer.class).intValue()).name();
        String s3 = u.toLowerCase(Locale.ROOT);
        int h = stateOffset + 113;
        stateIndex = h % 128;
        int a3 = h % 2;
        return s3;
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

    public final Object registerCallback(EventBridge b, List<Object> l, ExecutionScope scope) {
        int t = stateOffset + 35;
        stateIndex = t % 128;
        int i = t % 2;
        FunctionValue function = BaseFunction.getArg(l, 0, FunctionValue.class);
        if (function != null) {
            b.addCallback(new FunctionCallback(function, scope, b));
            int n = stateOffset + 15;
            stateIndex = n % 128;
            int p = n % 2;
        }
        return null;
    }

    public static String getKey(EventBridge b) {
        int t = stateIndex + 79;
        stateOffset = t % 128;
        int i = t % 2;
        String j = b.getResult().getText();

        int c = stateOffset + 95;
        stateIndex = c % 128;
        int a1 = c % 2 == 0 ? 0 : 1;

        if (a1 != 1) {

            throw null;

        }

        return j;

    }

    public static String getName2(EventBridge b) {
        int t = stateIndex + 15;
        stateOffset = t % 128;
        int i1 = t % 2 != 0 ? 0 : 1;

        BridgeValue r2 = b.getParams();

        if (i1 != 1) {

            r2.getName();
            throw null;

        }

        String name = r2.getName();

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

    public static JSONObject getJsonParams(EventBridge a1) {

        int y = stateIndex + 3;
        stateOffset = y % 128;
        int z = y % 2;

        JSONObject p = a1.getParamsJson();

        int e2 = stateOffset + 65;
        stateIndex = e2 % 128;
        int e3 = e2 % 2 == 0 ? 87 : 35;
        if (e3 != 35) {
            int d = 39 / 0;
        } 

        return p;

    }

    public static String getStringParam(EventBridge b) {
        int g = stateIndex + 61;
        stateOffset = g % 128;
        int d = g % 2;

        String i = b.getParams().getRaw();
        int r = stateIndex + 31;
        stateOffset = r % 128;
        int a4 = r % 2;
        return i;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String n, int p) {
        char[] chars = n != null ? n.toCharArray() : null;
        synchronized (StringCipher.LOCK) {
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
                k[current] = (char) (int) (k[current] ^ k[current % 4] ^ StringCipher.keyIndex * seed);
                StringCipher.position++;
            }
        }
    }

}
