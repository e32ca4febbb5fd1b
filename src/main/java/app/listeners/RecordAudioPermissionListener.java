/*
 * Click handler on the offline dictionary screen that asks for the RECORD_AUDIO permission through
 * the Dexter library.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.bj.translatornepali.OfflineDictionaryActivity;
import com.karumi.dexter.Dexter;

public final class RecordAudioPermissionListener implements View.OnClickListener {

    public final OfflineDictionaryActivity activity;

    public RecordAudioPermissionListener(OfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dexter reports the outcome to a MultiPermissionListener built with 4 and this listener;
        // check() starts the request.
        Dexter.withActivity(this.activity)
                .withPermissions(Manifest.permission.RECORD_AUDIO)
                .withListener(new MultiPermissionListener(4, this))
                .check();
    }
}
