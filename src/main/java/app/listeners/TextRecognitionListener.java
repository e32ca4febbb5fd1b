/*
 * Callback for a text recognition task. On success it opens TextLangaugeActivity with the
 * recognized text, or shows a toast when no text was found. On failure it logs the error and shows
 * it in a toast. Both paths end in finishCrop, which closes the activity only in mode 0, where the
 * activity must be a CropActivity.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.translatornepali.CropActivity;
import com.bj.translatornepali.TextLangaugeActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import recognition.TextResult;

/**
 * Text recognition result listener for CropActivity (mode 0) and Home (other modes).
 */
public final class TextRecognitionListener implements OnFailureListener, OnSuccessListener {
    public final AppCompatActivity activity;
    public final int mode;

    public TextRecognitionListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** Opens the translator with the recognized text; empty text only shows a toast. */
    @Override
    public void onSuccess(Object result) {
        // The task result must be a TextResult; any other type throws ClassCastException here.
        String text = ((TextResult) result).getText();
        // trim makes whitespace-only results count as empty, but the untrimmed text is what gets
        // passed on.
        if (text.trim().isEmpty()) {
            Toast.makeText(activity, "No text found in the image", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(new Intent(activity, TextLangaugeActivity.class).putExtra("text", text));
        }
        // Runs after startActivity, so the translator is started before the crop screen finishes.
        finishCrop();
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("TextRecognition", "Text recognition failed", e);
        Toast.makeText(activity, "Text recognition failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        finishCrop();
    }

    private void finishCrop() {
        // Any mode other than 0 leaves the activity open, and the CropActivity cast needs to hold
        // only in mode 0.
        if (mode == 0) {
            ((CropActivity) activity).finish();
        }
    }
}
