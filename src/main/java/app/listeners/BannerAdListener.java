/*
 * Banner listener that falls back to a Facebook banner when the AppLovin banner fails to load or
 * fails to display. All other callbacks do nothing. The context and layout given to the
 * constructor are passed unchanged to AdsHelper.loadFacebookBanner.
 */
package app.listeners;

import android.content.Context;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovin MaxAdViewAdListener for banner ads.
 */
public final class BannerAdListener implements MaxAdViewAdListener {

    public final Context context;
    public final LinearLayout layout;

    public BannerAdListener(Context context, LinearLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdsHelper.loadFacebookBanner(context, layout);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AdsHelper.loadFacebookBanner(context, layout);
    }
}
