/*
 * Init callback for a TextToSpeech engine, where the mode decides both the type of the target and
 * what happens once the engine is ready. Modes 0 and 1 set up the engine held by a Read or
 * TextLangaugeActivity screen, log or toast the language result, and show a toast when
 * initialization fails. Mode 2 does nothing. Mode 3 speaks the text view of a
 * SpeakableTextHolder's owner, and every other mode speaks one list entry of a
 * SpeakableListHolder's owner. Each branch casts the target, so the caller must pass a target
 * whose type matches the mode.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import adapters.ListEntry;
import adapters.SpeakableListHolder;
import adapters.SpeakableTextHolder;
import com.bj.translatornepali.Read;
import com.bj.translatornepali.TextLangaugeActivity;

import java.util.Locale;

/**
 * TextToSpeech initialization listener; the mode selects which target is set up.
 */
public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {

    /**
     * Selects the branch in onInit: 0, 1, 2 and 3 each have their own case, and every other value
     * uses the list-holder branch.
     */
    public final int mode;
    /**
     * Cast in onInit to Read, TextLangaugeActivity, SpeakableTextHolder or SpeakableListHolder
     * according to the mode. For modes 0 and 1 a wrong type throws out of the callback. For mode 3
     * and above, the cast sits inside a try and is only logged.
     */
    public final Object target;

    public TextToSpeechInitListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInit(int status) {
        switch (mode) {
            case 0:
                // Read: Hindi & Urdu TTS initialization
                if (status == TextToSpeech.SUCCESS) {
                    Read self = (Read) target;
                    self.textToSpeech.setEngineByPackageName("com.google.android.tts");
                    int result = self.textToSpeech.setLanguage(new Locale("hi", "IN"));
                    // setLanguage reports problems through its return code instead of throwing.
                    // These two codes mean the locale cannot be used, and any other result is
                    // logged as success.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Hindi language not supported");
                    } else {
                        Log.d("TTS", "TextToSpeech initialized successfully with Hindi language");
                    }
                    // Both setLanguage calls act on the same engine, so when this Urdu call
                    // succeeds, Urdu is the language left in effect. SpeakTextClickListener sets
                    // the language again before each speak.
                    int urduResult = self.textToSpeech.setLanguage(new Locale("ur", "PK"));
                    if (urduResult == TextToSpeech.LANG_MISSING_DATA || urduResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Urdu language not supported");
                    } else {
                        Log.d("TTS", "TextToSpeech initialized successfully with Urdu language");
                    }
                } else {
                    Log.e("TTS", "TextToSpeech initialization failed");
                    Toast.makeText((Read) target, "Initialization failed", Toast.LENGTH_SHORT).show();
                }
                return;

            case 1:
                // TextLangaugeActivity: Urdu TTS initialization
                if (status == TextToSpeech.SUCCESS) {
                    TextLangaugeActivity self = (TextLangaugeActivity) target;
                    self.textToSpeech.setEngineByPackageName("com.google.android.tts");
                    int result = self.textToSpeech.setLanguage(new Locale("ur", "PK"));
                    // Missing language data shows a toast asking the user to install it, while an
                    // unsupported locale is only logged.
                    if (result == TextToSpeech.LANG_MISSING_DATA) {
                        Log.e("Vision", "Urdu language data is missing.");
                        Toast.makeText(self, "Urdu language data is missing. Please install it.", Toast.LENGTH_SHORT).show();
                    } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("Vision", "Urdu language is not supported on this device.");
                    } else {
                        Log.d("Vision", "TextToSpeech initialized successfully with Urdu language");
                    }
                } else {
                    Log.e("Vision", "TextToSpeech initialization failed");
                    Toast.makeText((TextLangaugeActivity) target, "Initialization failed", Toast.LENGTH_SHORT).show();
                }
                return;

            case 2:
                // nothing to initialize for this mode
                return;

            case 3:
                // SpeakableTextHolder: English TTS for text holder
                if (status != TextToSpeech.ERROR) {
                    try {
                        SpeakableTextHolder holder = (SpeakableTextHolder) target;
                        holder.owner.textToSpeech.setLanguage(Locale.UK);
                        // Speaks at once, using the text view's current content; QUEUE_FLUSH cuts
                        // off any speech already playing.
                        holder.owner.textToSpeech.speak(holder.owner.textView.getText().toString(),
                                TextToSpeech.QUEUE_FLUSH, null, null);
                    } catch (Exception e) {
                        // Any exception, including a ClassCastException from a wrong target type,
                        // is only logged.
                        Log.e("Error", "" + e.toString());
                    }
                }
                return;

            default:
                // SpeakableListHolder: English TTS for list holder
                if (status != TextToSpeech.ERROR) {
                    try {
                        SpeakableListHolder holder = (SpeakableListHolder) target;
                        holder.owner.textToSpeech.setLanguage(Locale.UK);
                        // position must be a valid index into the owner's items, or get throws and
                        // the catch below logs it. Each item is cast to ListEntry before its text
                        // is spoken.
                        holder.owner.textToSpeech.speak(((ListEntry) holder.owner.items.get(holder.position)).text,
                                TextToSpeech.QUEUE_FLUSH, null, null);
                    } catch (Exception e) {
                        Log.e("Error", "" + e.toString());
                    }
                }
        }
    }
}
