/*
 * Shows a title while recognition runs, then leaves the outcome to TextRecognitionListener mode 0,
 * which receives both success and failure.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.TextRecognitionListener;
import recognition.TextRecognizer;

/** Recognizes the text of the image it is given, then hands it to the translator and closes. */
public class CropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        ((TextView) findViewById(R.id.title)).setText("Recognizing text...");
        TextRecognitionListener listener = new TextRecognitionListener(this, 0);
        // The image Uri is the Intent's data, which Home.onActivityResult sets from the picked
        // image.
        TextRecognizer.process(getIntent().getData()).addOnSuccessListener(listener).addOnFailureListener(listener);
    }
}
