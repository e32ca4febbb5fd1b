/*
 * Speaks the text in one edit box aloud, with buttons to paste into the box and to clear it. The
 * TextToSpeech engine is created in onCreate with TextToSpeechInitListener in mode 0. Its setup
 * finishes asynchronously, so the engine is only ready once that listener's callback has run. The
 * speak, paste and clear listeners each receive this activity.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import app.listeners.ClearTextClickListener;
import app.listeners.PasteClickListener;
import app.listeners.SpeakTextClickListener;
import app.listeners.TextToSpeechInitListener;

/** Reads the typed or pasted text aloud. */
public class Read extends AdBackActivity {
    public EditText editText;
    public TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        editText = findViewById(R.id.editText);
        textToSpeech = new TextToSpeech(this, new TextToSpeechInitListener(this, 0));
        findViewById(R.id.speak).setOnClickListener(new SpeakTextClickListener(this));
        findViewById(R.id.paste).setOnClickListener(new PasteClickListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearTextClickListener(this));
    }
}
