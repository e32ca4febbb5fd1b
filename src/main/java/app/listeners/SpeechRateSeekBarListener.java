/*
 * Seek bar listener that turns the Settings slider position into a speech rate, shows the rate on
 * screen and saves it.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.bj.translatornepali.Settings;

/**
 * SeekBar change listener for speech rate control.
 */
public final class SpeechRateSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Settings settings;
    public final SharedPreferences preferences;

    public SpeechRateSeekBarListener(Settings settings, SharedPreferences preferences) {
        this.settings = settings;
        this.preferences = preferences;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This is a linear map: progress 0 gives 0.01, and progress 100 gives 100/52.63 + 0.01 ≈
        // 1.91, which is shown as "1.91x".
        float rate = (progress / 52.63f) + 0.01f;
        this.settings.textViewRateValue.setText(String.format("%.2fx", rate));
        // The rate is saved on every change, including changes not made by the user, because
        // fromUser is ignored. apply writes asynchronously.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putFloat("speechRate", rate);
        editor.apply();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
