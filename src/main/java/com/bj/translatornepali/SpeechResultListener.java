/*
 * Adapts Android's RecognitionListener to a plain Consumer. Only onResults does anything: it
 * passes the top recognized string to the consumer given at construction. Every other callback is
 * empty, so readiness, partial results and errors produce no output.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.function.Consumer;

/** Hands the best result of a SpeechRecognizer on; the other callbacks need nothing. */
public class SpeechResultListener implements RecognitionListener {
    private final Consumer<String> onText;

    public SpeechResultListener(Consumer<String> onText) {
        this.onText = onText;
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A missing or empty result list is dropped rather than passed on; index 0 is the
        // recognizer's most likely match.
        if (texts != null && !texts.isEmpty()) {
            onText.accept(texts.get(0));
        }
    }

    @Override public void onReadyForSpeech(Bundle params) { }
    @Override public void onBeginningOfSpeech() { }
    @Override public void onRmsChanged(float rmsdB) { }
    @Override public void onBufferReceived(byte[] buffer) { }
    @Override public void onEndOfSpeech() { }
    @Override public void onError(int error) { }
    @Override public void onPartialResults(Bundle partialResults) { }
    @Override public void onEvent(int eventType, Bundle params) { }
}
