/*
 * Static screen that shows activity_title with the text Dictionary; back goes through
 * AdBackActivity's ad step.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.widget.TextView;

public class D extends AdBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        ((TextView) findViewById(R.id.title)).setText("Dictionary");
    }
}
