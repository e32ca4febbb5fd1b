/*
 * Turns speech into text: the user picks a language in the spinner and taps the microphone, and
 * the recognizer's best result is written into resultText. The spinner starts on the language
 * saved as selected_language in the settings preferences. The microphone tap goes to
 * MultiActionClickListener with mode 0, the same preferences and this activity. The activity holds
 * the prepared recognizerIntent, the SpeechRecognizer and the languageCodes table.
 */
package com.bj.translatornepali;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.listeners.MultiActionClickListener;

/** Speech to text in the language chosen in the spinner. */
public class Speak extends AdBackActivity {
    /** The spinner's language names and the recognizer's codes for them. */
    public static final Map<String, String> languageCodes = new HashMap<>();

    static {
        languageCodes.put("Nepali", "ne-NP");
        languageCodes.put("English", "en-US");
        languageCodes.put("Hindi", "hi-IN");
    }

    public TextView resultText;
    public Spinner languageSpinner;
    public Intent recognizerIntent;
    public SpeechRecognizer speechRecognizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak);
        resultText = findViewById(R.id.resultText);
        languageSpinner = findViewById(R.id.languageSpinner);
        ArrayAdapter<CharSequence> languages = ArrayAdapter.createFromResource(this, R.array.speak_languages,
                android.R.layout.simple_spinner_item);
        languageSpinner.setAdapter(languages);
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        // getPosition gives -1 for a name that is not in the array, such as the empty default, and
        // Math.max turns that into 0, the first language.
        languageSpinner.setSelection(Math.max(0, languages.getPosition(prefs.getString("selected_language", ""))));
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new SpeechResultListener(resultText::setText));
        findViewById(R.id.mic).setOnClickListener(new MultiActionClickListener(0, this, prefs));
    }

    @Override
    protected void onDestroy() {
        // The recognizer is released before super.onDestroy so that it does not outlive the
        // activity.
        speechRecognizer.destroy();
        super.onDestroy();
    }
}
