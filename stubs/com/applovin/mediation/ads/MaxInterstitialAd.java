// Stand-in for the AppLovin MAX SDK's interstitial: ads never fill here, so it is never ready.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError("no fill"));
            }
        });
    }

    /**
     * Always false here, whereas the MAX SDK returns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
