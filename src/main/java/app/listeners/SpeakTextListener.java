/*
 * Click handler that reads the result field aloud with the activity's text-to-speech engine, at
 * the speech rate stored in preferences.
 */
package app.listeners;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bj.translatornepali.R;
import com.bj.translatornepali.TextLangaugeActivity;

public final class SpeakTextListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public SpeakTextListener(TextLangaugeActivity textLangaugeActivity) {
        this.activity = textLangaugeActivity;
    }

    @Override
    public void onClick(View view) {
        // The field is looked up by id on each click rather than kept in a field.
        String text = ((EditText) this.activity.findViewById(R.id.resulttext)).getText().toString();
        // Only an exactly empty string is refused; text made of spaces is still passed to the
        // engine.
        if (text.isEmpty()) {
            Toast.makeText(this.activity, "Please enter some text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The rate comes from the speechRate key in the "settings" preferences and defaults to
        // 1.0, the normal rate, when it was never saved.
        this.activity.textToSpeech.setSpeechRate(this.activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("speechRate", 1.0f));
        // QUEUE_FLUSH makes a new click cut off speech still playing.
        this.activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
