/*
 * Interstitial listener that falls back to a Facebook interstitial when the AppLovin ad fails to
 * load or fails to display. Once a shown ad is hidden, it asks AdsHelper for a new AppLovin
 * interstitial. Other callbacks do nothing.
 */
package app.listeners;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovin MaxAdListener for interstitial ads.
 */
public final class MaxInterstitialListener implements MaxAdListener {

    public final Activity activity;

    public MaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdsHelper.loadFacebookInterstitial(this.activity);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Runs after the ad is closed and uses the same activity for the next request.
        AdsHelper.loadInterstitialAd(this.activity);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AdsHelper.loadFacebookInterstitial(this.activity);
    }
}
