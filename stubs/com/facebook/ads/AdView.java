// Stand-in for Audience Network's banner view: ads never fill here, so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public final String placementId;
    public final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    // The load finds no fill and there is no listener to tell, so the view stays empty.
    public void loadAd() {
    }
}
