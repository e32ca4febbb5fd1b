// Stand-in for an InMobi SDK ad view (com.inmobi.media.d8_2): a click on it goes through MultiActionClickListener and is reported to its ad.
package com.inmobi.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.listeners.MultiActionClickListener;

public class d8_2 extends FrameLayout {
    public final D7 ad;

    public d8_2(Context context, D7 ad) {
        super(context);
        this.ad = ad;
        setOnClickListener(new MultiActionClickListener(2, this, ad));
    }

    public static void a(d8_2 view, D7 ad, View clicked) {
        ad.clicks++;
    }
}
