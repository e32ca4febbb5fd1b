/*
 * Drives Home's navigation drawer, its share and privacy buttons, PremiumActivity's plan picker
 * and purchase flow, and the ad setup under Robolectric. Ad and billing state is static, so the
 * counter and interstitial are zeroed before each test and the paid flag is cleared after it; one
 * test's purchase cannot leak into the next. Drawer tests go through clickRow, which opens the
 * drawer, clicks a list row and runs the slide animation before reading the next started activity.
 * settle advances the main looper two seconds so that posted work, such as the purchase progress
 * and the ad loads, finishes before assertions.
 */
package com.bj.translatornepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.listeners.AdsHelper;
import billing.BillingClient;

@RunWith(RobolectricTestRunner.class)
public class DrawerPremiumAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AdsHelper.adCounter = 0;
        AdsHelper.interstitialAd = null;
    }

    @After
    public void unpaid() {
        BillingClient.setPaidForTest(false);
    }

    /**
     * The purchase and ad tests read their results only after this two-second advance of simulated
     * time.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Home home() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        settle();
        return home;
    }

    /** Runs the drawer's slide frame by frame, as drawing would. */
    private static void slide(Home home) {
        // 60 frames of 16 ms give just under one second of animation, with each computeScroll
        // advancing the drawer one step as drawing would.
        for (int frame = 0; frame < 60; frame++) {
            home.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static Intent clickRow(Home home, int row) {
        home.findViewById(R.id.menu).performClick();
        slide(home);
        // Guards that the drawer really opened before a row is clicked.
        assertTrue(home.drawerLayout.isDrawerOpen(home.drawerView));
        ((ListView) home.drawerView).performItemClick(null, row, row);
        slide(home);
        // Returns null when the row started nothing, as the header row does.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void drawerRowsDoTheirJobAndCloseTheDrawer() {
        Home home = home();
        // Row positions 2 to 4 each start a screen by class and close the drawer.
        Object[][] rows = {{2, PremiumActivity.class}, {3, MyDic.class}, {4, Settings.class}};
        for (Object[] row : rows) {
            Intent started = clickRow(home, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertFalse(home.drawerLayout.isDrawerOpen(home.drawerView));
        }
        // Rows 6 and 7 start a chooser, so the real mail or share intent is the chooser's
        // EXTRA_INTENT.
        Intent mail = clickRow(home, 6).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        Intent share = clickRow(home, 7).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.bj.translatornepali"));
        // Rows 8 and 9 open the URLs held in the howtouse and privacyPolicy strings.
        assertEquals(home.getString(R.string.howtouse), clickRow(home, 8).getDataString());
        assertEquals(home.getString(R.string.privacyPolicy), clickRow(home, 9).getDataString());
        assertFalse(home.drawerLayout.isDrawerOpen(home.drawerView));
        // The empty header row does nothing and leaves the drawer open.
        assertNull(clickRow(home, 0));
        assertTrue(home.drawerLayout.isDrawerOpen(home.drawerView));
        // Home starts a fresh Home and finishes itself.
        assertEquals(Home.class.getName(), clickRow(home, 1).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensTheStoreOrItsWebListingWithoutAStoreApp() {
        Home home = home();
        // With checkActivities on, starting an intent that nothing handles fails, so which intent
        // succeeds depends on the resolve infos added below.
        shadowOf(app).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With only the web URL resolvable, the rate row falls back to the web listing.
        assertEquals(web, clickRow(home, 5).getDataString());
        assertFalse(home.drawerLayout.isDrawerOpen(home.drawerView));
        String store = "market://details?id=" + home.getPackageName();
        // Once the store scheme also resolves, the rate row prefers it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        assertEquals(store, clickRow(home, 5).getDataString());
    }

    @Test
    public void exitDialogCancelKeepsHomeAndExitFinishesIt() {
        Home home = home();
        // Row 10 opens the exit dialog, and the latest dialog is read afresh after each click.
        clickRow(home, 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog and leaves Home running.
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        clickRow(home, 10);
        dialog = ShadowDialog.getLatestDialog();
        // Exit both dismisses the dialog and finishes Home.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeShareAndPrivacyButtons() {
        Home home = home();
        // The share button also goes through a chooser, so the ACTION_SEND intent is its
        // EXTRA_INTENT.
        home.findViewById(R.id.share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.bj.translatornepali"));
        home.findViewById(R.id.menu).performClick();
        slide(home);
        assertTrue(home.drawerLayout.isDrawerOpen(home.drawerView));
        // The privacy control sits in the drawer, so the drawer is opened first and must be closed
        // after the click.
        home.findViewById(R.id.privacy).performClick();
        slide(home);
        assertEquals(home.getString(R.string.privacyPolicy), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.drawerLayout.isDrawerOpen(home.drawerView));
    }

    /**
     * Compares icons by the drawable resource they were inflated from, as recorded by
     * Robolectric's drawable shadow.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void premiumPlansMarkTheirIconAndPlan() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        int[] plans = {R.id.planOne, R.id.planTwo, R.id.planThree};
        ImageView[] icons = {premium.ivOneMonth, premium.ivOneYear, premium.ivLifeTime};
        // Walking the plans from 2 down to 0 means every click moves the selection away from the
        // one set before, so a stale icon would show.
        for (int plan = 2; plan >= 0; plan--) {
            premium.findViewById(plans[plan]).performClick();
            // selectedPlan runs from 0 for planOne to 2 for planThree; the chosen icon uses
            // ic_premium_round and the other two use the non-select drawable.
            assertEquals(plan, premium.selectedPlan);
            for (int i = 0; i < 3; i++) {
                assertEquals(i == plan ? R.drawable.ic_premium_round : R.drawable.ic_premium_round_non_select, icon(icons[i]));
            }
        }
    }

    @Test
    public void unpaidPurchaseOnlyDismissesTheDialogAndCloseFinishes() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // With billing unpaid, buy shows the progress dialog, which the settle hides without
        // saving premium or finishing.
        premium.findViewById(R.id.buy).performClick();
        assertTrue(premium.progressDialog.isShowing());
        settle();
        assertFalse(premium.progressDialog.isShowing());
        assertFalse(premium.isFinishing());
        assertFalse(AdsHelper.isPremium(premium));
        premium.findViewById(R.id.close).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void paidPurchaseSavesPremiumAndFinishes() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The paid flag is set before the click so the purchase completes during settle; planThree
        // is chosen first.
        BillingClient.setPaidForTest(true);
        premium.findViewById(R.id.planThree).performClick();
        premium.findViewById(R.id.buyNow).performClick();
        assertTrue(premium.progressDialog.isShowing());
        settle();
        // Premium is persisted as isPremium in the MY_PREFS_NAME preferences.
        assertTrue(premium.getSharedPreferences("MY_PREFS_NAME", 0).getBoolean("isPremium", false));
        assertTrue(premium.isFinishing());
    }

    @Test
    public void homeAdsFallBackToAudienceNetworkWhenNotFilled() {
        Home home = home();
        LinearLayout banner = home.findViewById(R.id.banner);
        // The no-fill errors checked below show that the first loads returned no ad, after which
        // the banner holds the fallback network's AdView.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        String logs = ShadowLog.getLogsForTag("AdsSetup").toString();
        assertTrue(logs, logs.contains("Facebook Native Ad Load Error: no fill"));
        assertTrue(logs, logs.contains("Facebook Interstitial Load Error: no fill"));
        // The interstitial ends up with the unit id from the aplovinInit string.
        assertEquals(home.getString(R.string.aplovinInit), AdsHelper.interstitialAd.adUnitId);
    }

    @Test
    public void premiumHidesAdsAndRunsTheCallbackAtOnce() {
        BillingClient.setPaidForTest(true);
        // A paid purchase completed first makes Home start in premium mode.
        Robolectric.buildActivity(PremiumActivity.class).setup().get().findViewById(R.id.buy).performClick();
        settle();
        Home home = home();
        // Premium hides the banner and native ad containers and creates no interstitial.
        assertEquals(View.GONE, home.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.nativeAd).getVisibility());
        assertNull(AdsHelper.interstitialAd);
        int[] runs = {0};
        // With no ad to show, each showInterstitialThen call runs its callback at once, so two
        // calls give two runs.
        for (int i = 0; i < 2; i++) {
            AdsHelper.showInterstitialThen(home, () -> runs[0]++);
        }
        assertEquals(2, runs[0]);
    }
}
