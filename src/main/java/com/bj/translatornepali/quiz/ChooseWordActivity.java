/*
 * Shows the activity_title layout with its title set to fixed text; no other views or listeners
 * are wired up.
 */
package com.bj.translatornepali.quiz;

import android.os.Bundle;
import android.widget.TextView;

import com.bj.translatornepali.AdBackActivity;
import com.bj.translatornepali.R;

public class ChooseWordActivity extends AdBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        ((TextView) findViewById(R.id.title)).setText("Choose the word");
    }
}
