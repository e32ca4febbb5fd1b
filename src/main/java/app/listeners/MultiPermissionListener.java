/*
 * Dexter calls onPermissionsChecked once the request ends. It recovers the host activity from
 * target, checks the report, and starts an intent for a result. Home.onActivityResult reads the
 * returned request code to choose its image path.
 */
package app.listeners;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Runs the job a permission guards once it is granted. Modes 1 and 2 pick an image (Home then
 * recognizes it itself, or through CropActivity); modes 4 and 5 start speech input. The request
 * code of the started activity is the mode, so the host knows what came back.
 */
public final class MultiPermissionListener implements MultiplePermissionsListener {
    public final int mode;
    public final Object target;

    public MultiPermissionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        AppCompatActivity activity;
        // target is cast by mode: 1 MediaPermissionClickListener, 2 HomeImagePickClickListener, 4
        // RecordAudioPermissionListener, and anything else TextRecordAudioPermissionListener. A
        // mismatched pair throws ClassCastException.
        switch (mode) {
            case 1: activity = ((MediaPermissionClickListener) target).home; break;
            case 2: activity = ((HomeImagePickClickListener) target).home; break;
            case 4: activity = ((RecordAudioPermissionListener) target).activity; break;
            default: activity = ((TextRecordAudioPermissionListener) target).activity; break;
        }
        // If any permission is refused, nothing is started, so no result ever comes back to the
        // activity.
        if (!report.areAllPermissionsGranted()) {
            Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = mode <= 2 ? new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                : new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        activity.startActivityForResult(intent, mode);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request straight away, without showing a rationale.
        token.continuePermissionRequest();
    }
}
