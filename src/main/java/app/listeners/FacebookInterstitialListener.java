/*
 * Listener for one Facebook interstitial that shows the ad as soon as it has loaded. On failure it
 * logs the error message and does not retry.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial ad load listener. Shows ad on successful load, logs error on failure.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    /**
     * Held so that onAdLoaded can call show on it; the Ad object passed to each callback is
     * ignored.
     */
    public final InterstitialAd ad;

    public FacebookInterstitialListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("AdsSetup", "Facebook Interstitial Load Error: " + error.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
