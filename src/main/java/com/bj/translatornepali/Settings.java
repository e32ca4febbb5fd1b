/*
 * Shows and edits the speech rate, which is kept as speechRate in the settings preferences and is
 * 1.0 when unset. The current value is printed with two decimals and mapped to a seek bar
 * position. Changes go through SpeechRateSeekBarListener, which gets the same preferences object.
 */
package com.bj.translatornepali;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import app.listeners.SettingsBackClickListener;
import app.listeners.SpeechRateSeekBarListener;

/** The speech rate that Read and the translator speak with. */
public class Settings extends AdBackActivity {
    public TextView textViewRateValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        textViewRateValue = findViewById(R.id.textViewRateValue);
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        float rate = prefs.getFloat("speechRate", 1.0f);
        textViewRateValue.setText(String.format("%.2fx", rate));
        SeekBar seekBar = findViewById(R.id.seekBar);
        // Example: a rate of 1.0 gives (1.0 - 0.01) * 52.63 = 52.10, which rounds to 52; a rate of
        // 0.01 gives 0.
        seekBar.setProgress(Math.round((rate - 0.01f) * 52.63f));
        seekBar.setOnSeekBarChangeListener(new SpeechRateSeekBarListener(this, prefs));
        findViewById(R.id.back).setOnClickListener(new SettingsBackClickListener(this));
    }
}
