/*
 * Static helpers that place AppLovin banner, native and interstitial ads, and load Facebook ads
 * SDK banners and interstitials. showInterstitialThen and every loader except the two Facebook
 * ones read isPremium first; when it is set, they hide the container, skip loading or go straight
 * to the callback. loadInterstitialAd creates the shared interstitialAd. Until it has run,
 * showInterstitialThen can't show an AppLovin ad and loads a Facebook interstitial in its place.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bj.translatornepali.R;

public abstract class AdsHelper {
    /**
     * Static, so the every-second-call count runs across screens. Call one sets it to 1 and shows
     * nothing; call two reaches 2, resets it to 0 and tries the ad.
     */
    public static int adCounter = 0;
    /**
     * Null until loadInterstitialAd runs for a non-premium user; each later load replaces the
     * previous instance.
     */
    public static MaxInterstitialAd interstitialAd;

    /**
     * Shows the interstitial on every second call and then runs the callback.
     * If the interstitial is not ready, a Facebook interstitial is loaded instead
     * and the callback runs all the same.
     */
    public static void showInterstitialThen(Activity activity, AdCompletionCallback callback) {
        // Premium calls never touch adCounter.
        if (isPremium(activity)) {
            callback.onAdFinished();
        } else {
            adCounter++;
            if (adCounter >= 2) {
                adCounter = 0;
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                    // The callback runs right after showAd returns, not when the ad is closed.
                    callback.onAdFinished();
                } else {
                    // The counter is already reset here, so the next call skips the ad.
                    loadFacebookInterstitial(activity);
                    callback.onAdFinished();
                }
            } else {
                callback.onAdFinished();
            }
        }
    }

    /**
     * A missing isPremium key yields false, so ads are shown by default.
     */
    public static boolean isPremium(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        return prefs.getBoolean("isPremium", false);
    }

    public static void loadNativeAd(Activity activity, RelativeLayout nativeAdContainer) {
        if (isPremium(activity)) { nativeAdContainer.setVisibility(View.GONE); return; }
        try {
            // Any exception while creating or starting the loader is logged and the container
            // keeps its visibility.
            MaxNativeAdLoader loader = new MaxNativeAdLoader(activity.getString(R.string.aplovinNative), activity);
            loader.setNativeAdListener(new NativeAdFallbackListener(activity, nativeAdContainer));
            loader.loadAd();
        } catch (Exception e) { Log.e("AdsSetup", "Native ad load error: " + e.getMessage()); }
    }

    public static void loadInterstitialAd(Activity activity) {
        if (isPremium(activity)) return;
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.aplovinInit), activity);
        interstitialAd.setListener(new MaxInterstitialListener(activity));
        interstitialAd.loadAd();
    }

    public static void loadBannerAd(Context context, LinearLayout bannerContainer) {
        if (isPremium(context)) { bannerContainer.setVisibility(View.GONE); return; }
        try {
            MaxAdView adView = new MaxAdView(context.getString(R.string.aplovinBanner), context);
            int height = context.getResources().getDimensionPixelSize(R.dimen.banner_height);
            // The width matches the parent; the height comes from the banner_height dimension.
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            // Clearing the container first keeps repeated calls from stacking banners.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            adView.loadAd();
            adView.setListener(new BannerAdListener(context, bannerContainer));
        } catch (Exception e) { Log.e("AdsSetup", "Banner load error: " + e.getMessage()); }
    }

    public static void loadFacebookBanner(Context context, LinearLayout adContainer) {
        try {
            // Skips the premium check and uses the SDK's fixed BANNER_HEIGHT_50 size.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, context.getString(R.string.facebookBannerPlacementId), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.removeAllViews(); adContainer.addView(adView); adView.loadAd();
        } catch (Exception e) { Log.e("AdsSetup", "Facebook banner load error: " + e.getMessage()); }
    }

    public static void loadFacebookInterstitial(Activity activity) {
        try {
            com.facebook.ads.InterstitialAd fbAd = new com.facebook.ads.InterstitialAd(activity, activity.getString(R.string.facebookInterstitialPlacementId));
            // The ad object is local; FacebookInterstitialListener is given the same instance it
            // listens to.
            fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(fbAd)).build());
        } catch (Exception e) { Log.e("AdsSetup", "Facebook Interstitial Error: " + e.getMessage()); }
    }
}
