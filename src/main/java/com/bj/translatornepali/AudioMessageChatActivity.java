/*
 * Chat screen. A SpeechRecognizer created in onCreate passes each result through
 * SpeechResultListener into messages, which the list's ArrayAdapter shows. setSpeechEnabled starts
 * or stops listening, two spinners load speak_languages, and the clear button asks through a
 * dialog. The recognizer lives from onCreate to onDestroy.
 */
package com.bj.translatornepali;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.listeners.AudioBackListener;
import app.listeners.ChatClearDialogListener;
import app.listeners.DisableSpeechListener;
import app.listeners.EnableSpeechListener;
import app.listeners.SpinnerSelectListener;

/** A chat of spoken messages: while speech is on, each recognized sentence is added to the list. */
public class AudioMessageChatActivity extends AdBackActivity {
    /**
     * Backing list of adapter; add to it, then call notifyDataSetChanged, as the result callback
     * does.
     */
    public final ArrayList<String> messages = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    private SpeechRecognizer speechRecognizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        // Created once here and released in onDestroy; setSpeechEnabled uses it, so it must run
        // after onCreate and before onDestroy.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new SpeechResultListener(text -> {
            messages.add(text);
            // Adding to the list alone does not refresh the ListView; this call redraws it.
            adapter.notifyDataSetChanged();
        }));
        Spinner fromSpinner = findViewById(R.id.fromSpinner);
        Spinner toSpinner = findViewById(R.id.toSpinner);
        // Both spinners load the same resource array, but each gets its own adapter instance.
        for (Spinner spinner : new Spinner[]{fromSpinner, toSpinner}) {
            spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.speak_languages,
                    android.R.layout.simple_spinner_item));
        }
        fromSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 0));
        toSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new AudioBackListener(this));
        findViewById(R.id.speechOn).setOnClickListener(new EnableSpeechListener(this));
        findViewById(R.id.speechOff).setOnClickListener(new DisableSpeechListener(this));
        // Yes and No both use ChatClearDialogListener, with mode 1 for Yes and 0 for No.
        findViewById(R.id.clear).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage("Clear all messages?")
                .setPositiveButton("Yes", new ChatClearDialogListener(this, 1))
                .setNegativeButton("No", new ChatClearDialogListener(this, 0)).show());
    }

    public void setSpeechEnabled(boolean enabled) {
        if (enabled) {
            // Starts one recognition session with the free-form model; results arrive through the
            // listener set in onCreate.
            speechRecognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
        } else {
            speechRecognizer.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the recognizer made in onCreate; setSpeechEnabled must not run after this.
        speechRecognizer.destroy();
        super.onDestroy();
    }
}
