/*
 * WebActivity screen: its back button uses ABackClickListener and its WebView downloads go to
 * ADownloadStarter. Both are wired after super.onCreate.
 */
package com.bj.translatornepali;

import android.os.Bundle;

import app.listeners.ABackClickListener;
import app.listeners.ADownloadStarter;

public class A extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new ABackClickListener(this));
        webView.setDownloadListener(new ADownloadStarter(this));
    }
}
