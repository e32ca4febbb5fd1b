/*
 * Subclasses inherit this back behaviour unless they override onBackPressed.
 */
package com.bj.translatornepali;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdsHelper;

/** A screen opened from Home: going back passes through the interstitial ad step first. */
public class AdBackActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // The screen closes only when AdsHelper runs the finish callback.
        AdsHelper.showInterstitialThen(this, this::finish);
    }
}
