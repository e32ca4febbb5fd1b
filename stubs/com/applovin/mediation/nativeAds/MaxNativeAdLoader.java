// Stand-in for the AppLovin MAX SDK's native ad loader: ads never fill here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

/**
 * loadAd only posts a failure, unlike AppLovin's loader, which fetches ads.
 */
public class MaxNativeAdLoader {
    public final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("no fill"));
            }
        });
    }
}
