/*
 * WebActivity screen that wires its back button to BackPressClickListener and its WebView
 * downloads to DocumentDownloadListener, both after super.onCreate.
 */
package com.bj.translatornepali;

import android.os.Bundle;

import app.listeners.BackPressClickListener;
import app.listeners.DocumentDownloadListener;

public class BodoHindiTranslatorActivity extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new BackPressClickListener(this));
        webView.setDownloadListener(new DocumentDownloadListener(this));
    }
}
