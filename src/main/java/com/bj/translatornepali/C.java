/*
 * WebActivity screen whose only addition is a CBackListener on its back button; it sets no
 * download listener.
 */
package com.bj.translatornepali;

import android.os.Bundle;

import app.listeners.CBackListener;

public class C extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back).setOnClickListener(new CBackListener(this));
    }
}
