/*
 * Base for screens built around one WebView: onCreate inflates activity_web and stores the view in
 * webView. Subclasses must therefore call super.onCreate before they touch webView.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.webkit.WebView;

/** A web screen: a WebView under a back button; the subclass attaches its own listeners. */
public class WebActivity extends AdBackActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
    }
}
