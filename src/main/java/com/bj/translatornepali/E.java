/*
 * WebActivity screen with its back button hidden; WebView downloads go to
 * ActivityDownloadListener, set after super.onCreate.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.view.View;

import app.listeners.ActivityDownloadListener;

public class E extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setVisibility(View.GONE);
        webView.setDownloadListener(new ActivityDownloadListener(this));
    }
}
