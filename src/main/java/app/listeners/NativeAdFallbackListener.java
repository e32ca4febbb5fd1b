/*
 * AppLovin native ad listener that puts a loaded ad view into the given container on a white
 * background. When loading fails, it starts loading a Facebook native ad with the placement id
 * from resources. That request reports only to FacebookNativeAdListener, which logs the result.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bj.translatornepali.R;
import com.facebook.ads.NativeAd;

/**
 * AppLovin native ad listener with Facebook fallback on failure.
 */
public final class NativeAdFallbackListener extends MaxNativeAdListener {
    public final RelativeLayout layout;
    public final Activity activity;

    public NativeAdFallbackListener(Activity activity, RelativeLayout layout) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        try {
            // Creation and loading are wrapped in one try, so any exception here, such as a
            // missing string resource, is logged instead of escaping the callback.
            NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.facebookNativePlacementId));
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(new FacebookNativeAdListener())
                    .build());
        } catch (Exception e) {
            Log.e("AdsSetup", "Facebook native ad error: " + e.getMessage());
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        // Clearing the container first means a later load replaces the earlier ad view instead of
        // adding a second view next to it.
        this.layout.removeAllViews();
        this.layout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        this.layout.addView(maxNativeAdView);
    }
}
