// Stand-in for Audience Network's native ad: ads never fill here, so loads fail.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NoFillAd {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
