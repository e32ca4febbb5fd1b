/*
 * Tests the download screens, the Home image-to-text flow and a few custom widgets. Permissions
 * handled through Dexter are answered by opening its helper activity from the application's
 * started-intent queue and feeding it a result, so grant and deny paths run without a device. Ad
 * state in AdsHelper is static and reset before each test, since back presses count toward
 * interstitial attempts.
 */
package com.bj.translatornepali;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import com.inmobi.media.D7;
import com.inmobi.media.d8_2;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.listeners.AdsHelper;
import app.listeners.TextRecognitionListener;
import app.widgets.DropDownTextView;
import app.widgets.MessageBar;
import recognition.TextResult;

@RunWith(RobolectricTestRunner.class)
public class WebImageTextTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AdsHelper.adCounter = 0;
        // interstitialAd is cleared along with the counter so every test starts with no ad object.
        AdsHelper.interstitialAd = null;
    }

    /**
     * With a null intent Robolectric builds a default intent for the class.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The user denies the permission Dexter asks for through its own screen. */
    private void deny(String permission) {
        // Dexter's intent is taken from the application's queue, not a screen's. The assertion
        // checks that exactly this one permission was asked for before it is denied.
        DexterActivity dexter = open(DexterActivity.class, shadowOf(app).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Arrays.asList(permission), Arrays.asList(asked.requestedPermissions));
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
    }

    private static void startDownload(WebActivity web, String url) {
        // Calls the WebView's download listener directly, as if the page had started a download,
        // with a content-disposition naming words.pdf, a PDF mime type and a length of 10.
        shadowOf(web.webView).getDownloadListener().onDownloadStart(url, "TestAgent",
                "attachment; filename=\"words.pdf\"", "application/pdf", 10);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachDownloadStarterEnqueuesTheUrlOnceStorageIsGranted() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Class<?>[] screens = {A.class, B.class, BodoHindiTranslatorActivity.class, DownloadHostActivity.class, E.class, F.class};
        for (int i = 0; i < screens.length; i++) {
            WebActivity web = open(screens[i].asSubclass(WebActivity.class), null);
            String url = "https://example.com/files/" + i;
            // A distinct cookie per URL proves the header is looked up in CookieManager for that
            // exact URL.
            CookieManager.getInstance().setCookie(url, "session=" + i);
            // Reset so the assertion sees this screen's toast, not the one left by the previous
            // screen.
            ShadowToast.reset();
            startDownload(web, url);
            ShadowDownloadManager downloads = shadowOf((DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE));
            assertEquals(i + 1, downloads.getRequestCount());
            DownloadManager.Request request = downloads.getRequest(i);
            assertEquals(Uri.parse(url), shadowOf(request).getUri());
            assertEquals("words.pdf", shadowOf(request).getTitle().toString());
            assertEquals(Arrays.asList(Pair.create("cookie", "session=" + i), Pair.create("User-Agent", "TestAgent")),
                    shadowOf(request).getRequestHeaders());
            assertEquals("Downloading File...", ShadowToast.getTextOfLatestToast());
            // A blob: link has nothing DownloadManager can fetch: it is left alone.
            startDownload(web, "blob:" + url);
            assertEquals(i + 1, downloads.getRequestCount());
        }
    }

    @Test
    public void aDeniedStoragePermissionDownloadsNothing() {
        A web = open(A.class, null);
        startDownload(web, "https://example.com/files/denied");
        deny(WRITE_EXTERNAL_STORAGE);
        assertEquals(0, shadowOf((DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backButtonsFinishTheirScreen() {
        Class<?>[] screens = {A.class, B.class, C.class, F.class, BodoHindiTranslatorActivity.class, BrxTnTranslatorActivity.class};
        for (Class<?> screen : screens) {
            // Each back press is made with the counter at zero, so this checks plain finishing,
            // not the ad branch.
            AdsHelper.adCounter = 0;
            Activity web = open(screen.asSubclass(Activity.class), null);
            web.findViewById(R.id.back).performClick();
            assertTrue(screen.getSimpleName(), web.isFinishing());
        }
    }

    @Test
    public void everySecondBackTriesTheInterstitialAndStillFinishes() {
        B first = open(B.class, null);
        first.findViewById(R.id.back).performClick();
        assertTrue(first.isFinishing());
        B second = open(B.class, null);
        second.findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(second.isFinishing());
        assertEquals(0, AdsHelper.adCounter);
        assertTrue(ShadowLog.getLogsForTag("AdsSetup").toString().contains("Facebook Interstitial Load Error: no fill"));
    }

    @Test
    public void myDicLongPressStepsItsPageBack() {
        MyDic myDic = open(MyDic.class, null);
        View.OnLongClickListener longPress = shadowOf(myDic.webView).getOnLongClickListener();
        assertTrue(longPress.onLongClick(myDic.webView));
        assertEquals(0, shadowOf(myDic.webView).getGoBackInvocations());
        shadowOf(myDic.webView).setCanGoBack(true);
        assertTrue(longPress.onLongClick(myDic.webView));
        assertEquals(1, shadowOf(myDic.webView).getGoBackInvocations());
    }

    /** Clicks an image button of Home and picks an image once the media permission is granted. */
    private static void pickImage(Home home, int button, int mode) {
        // mode is both the request code of the ACTION_GET_CONTENT intent and what decides whether
        // Home recognizes the image itself or sends it to crop.
        home.findViewById(button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(mode, pick.requestCode);
        // Pops the same pick intent from the plain started-activity queue, so the caller's later
        // getNextStartedActivity sees only what the result led to.
        shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/1")));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void imageButtonsRecognizeTheImageInHomeOrThroughCrop() {
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES);
        Home home = open(Home.class, null);
        String failed = "Text recognition failed: text recognition is not available on this device";
        pickImage(home, R.id.imageText, 1);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowToast.reset();
        pickImage(home, R.id.imageCrop, 2);
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("content://images/1", crop.getDataString());
        CropActivity cropActivity = open(CropActivity.class, crop);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertTrue(cropActivity.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void deniedMediaPermissionOnlyToasts() {
        Home home = open(Home.class, null);
        home.findViewById(R.id.imageText).performClick();
        deny(READ_MEDIA_IMAGES);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, next.getAction());
        }
    }

    @Test
    public void recognizedTextOpensTheTranslatorAndEmptyTextOnlyToasts() {
        Home home = open(Home.class, null);
        new TextRecognitionListener(home, 1).onSuccess(new TextResult("  "));
        assertEquals("No text found in the image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        new TextRecognitionListener(home, 1).onSuccess(new TextResult("namaste"));
        TextLangaugeActivity translator = open(TextLangaugeActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("namaste", translator.inputText.getText().toString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void autoCompletePopupPutsTheClickedItemInTheBoxAndShowsTheSelection() {
        D host = open(D.class, null);
        DropDownTextView box = new DropDownTextView(host, null);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(box);
        box.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, new String[]{"one", "two"}));
        // A one-element array lets the lambda record the parent, since a captured local must be
        // effectively final.
        View[] parent = {null};
        box.setOnItemClickListener((list, row, position, id) -> parent[0] = list);
        box.showDropDown();
        ShadowLooper.idleMainLooper();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ShadowLooper.idleMainLooper();
        box.popup.list.setListSelectionHidden(true);
        box.popup.list.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(255, box.popup.list.getSelector().getAlpha());
        box.popup.list.performItemClick(null, 1, 1);
        assertEquals("two", box.getText().toString());
        assertSame(box.popup.list, parent[0]);
        assertFalse(box.popup.isShowing());
    }

    @Test
    public void barActionRunsAndDismissesTheBar() {
        LinearLayout parent = new LinearLayout(open(D.class, null));
        int[] runs = {0};
        MessageBar bar = new MessageBar(parent, "Word removed").setAction("Undo", view -> runs[0]++);
        bar.show();
        bar.action.performClick();
        assertEquals(1, runs[0]);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void inMobiClickIsReportedToItsAd() {
        D7 ad = new D7();
        new d8_2(open(D.class, null), ad).performClick();
        assertEquals(1, ad.clicks);
    }
}
