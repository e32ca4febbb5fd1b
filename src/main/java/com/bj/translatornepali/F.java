/*
 * WebActivity screen that wires its back button to FBackClickListener and its WebView downloads to
 * FDownloadStarter, after super.onCreate.
 */
package com.bj.translatornepali;

import android.os.Bundle;

import app.listeners.FBackClickListener;
import app.listeners.FDownloadStarter;

public class F extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new FBackClickListener(this));
        webView.setDownloadListener(new FDownloadStarter(this));
    }
}
