// Stand-in for Audience Network's interstitial: ads never fill here, so loads fail and show() has nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Does nothing and returns nothing, whereas Audience Network's show() returns a boolean saying
     * whether the ad was shown.
     */
    public void show() {
    }
}
