/*
 * WebActivity screen that, after super.onCreate, sets its back button to ActivityBackListener and
 * its WebView downloads to DownloadStartListener.
 */
package com.bj.translatornepali;

import android.os.Bundle;

import app.listeners.ActivityBackListener;
import app.listeners.DownloadStartListener;

public class B extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new ActivityBackListener(this));
        webView.setDownloadListener(new DownloadStartListener(this));
    }
}
