/*
 * Facebook native ad listener that only logs: a debug line under the AdsSetup tag when the ad
 * loads, and an error line with the message when loading fails.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native ad listener (fallback when AppLovin native ad fails).
 */
public final class FacebookNativeAdListener implements NativeAdListener {
    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("AdsSetup", "Facebook Native Ad Loaded");
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("AdsSetup", "Facebook Native Ad Load Error: " + error.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
