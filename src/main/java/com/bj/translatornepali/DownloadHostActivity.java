/*
 * WebActivity screen that hides its back button and sends WebView downloads to
 * DownloadHostDownloadStarter for a storage permission check.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.view.View;

import app.listeners.DownloadHostDownloadStarter;

public class DownloadHostActivity extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setVisibility(View.GONE);
        webView.setDownloadListener(new DownloadHostDownloadStarter(this));
    }
}
