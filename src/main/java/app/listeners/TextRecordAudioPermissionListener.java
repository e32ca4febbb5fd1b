/*
 * Click handler on the text translation screen that asks for the RECORD_AUDIO permission through
 * the Dexter library.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.bj.translatornepali.TextLangaugeActivity;
import com.karumi.dexter.Dexter;

public final class TextRecordAudioPermissionListener implements View.OnClickListener {

    public final TextLangaugeActivity activity;

    public TextRecordAudioPermissionListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The outcome goes to a MultiPermissionListener built with 5 and this listener; any
            // exception while building or starting the request is printed and ignored.
            Dexter.withActivity(this.activity)
                    .withPermissions(Manifest.permission.RECORD_AUDIO)
                    .withListener(new MultiPermissionListener(5, this))
                    .check();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
