// Stand-in for what Audience Network's loadable ads share: ads never fill here, so every load
// fails with "no fill" later on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NoFillAd implements Ad {
    public final String placementId;

    protected NoFillAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) {
                config.listener.onError(this, new AdError("no fill"));
            }
        });
    }

    // Builds itself: withAdListener and build hand back the same config.
    public static final class LoadAdConfig {
        private AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
