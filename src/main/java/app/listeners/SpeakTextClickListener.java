/*
 * Click handler on the Read screen that speaks the text field's contents through the screen's
 * TextToSpeech. Before speaking, it applies the speechRate and language values stored in the
 * private settings preferences. An empty field shows a toast instead.
 */
package app.listeners;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bj.translatornepali.R;
import com.bj.translatornepali.Read;

import java.util.Locale;

/**
 * OnClickListener that speaks the EditText content with the saved speech rate and language.
 */
public final class SpeakTextClickListener implements View.OnClickListener {
    public final Read read;

    public SpeakTextClickListener(Read read) {
        this.read = read;
    }

    @Override
    public void onClick(View view) {
        // The field is looked up by id on every tap, so the current text is used. Text made only
        // of whitespace is not treated as empty.
        String text = ((EditText) read.findViewById(R.id.editText)).getText().toString();
        if (!text.isEmpty()) {
            // The default of 1.0 is normal speed. SpeechRateSeekBarListener writes a speechRate
            // key with the same name.
            float rate = this.read.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("speechRate", 1.0f);
            this.read.textToSpeech.setSpeechRate(rate);
            String language = this.read.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", "hi");
            // Only the two values checked here change the locale. Any other stored value keeps the
            // language the engine already has.
            if (language.equals("hi")) {
                this.read.textToSpeech.setLanguage(new Locale("hi", "IN"));
            } else if (language.equals("fr")) {
                this.read.textToSpeech.setLanguage(new Locale("ur", "PK"));
            }
            // QUEUE_FLUSH drops anything still being spoken, so a repeated tap restarts speech
            // instead of queueing it.
            this.read.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
            return;
        }
        Toast.makeText(this.read, "Please enter some text", Toast.LENGTH_SHORT).show();
    }
}
