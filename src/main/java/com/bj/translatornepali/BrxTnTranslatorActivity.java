/*
 * WebActivity screen that only wires its back button to BackNavigationClickListener and sets no
 * download listener of its own.
 */
package com.bj.translatornepali;

import android.os.Bundle;

import app.listeners.BackNavigationClickListener;

public class BrxTnTranslatorActivity extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new BackNavigationClickListener(this));
    }
}
