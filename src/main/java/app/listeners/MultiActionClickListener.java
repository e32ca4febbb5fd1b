/*
 * Handles one click according to mode, casting target and extra to whatever that mode expects.
 * Mode 0 starts speech recognition in a Speak screen, mode 1 runs an action and then dismisses a
 * message bar, and every other mode hands the click to d8_2.a.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.view.View;

import com.bj.translatornepali.Speak;
import com.inmobi.media.D7;
import com.inmobi.media.d8_2;

import app.widgets.BottomBar;
import app.widgets.MessageBar;

/**
 * Click listener shared by several places; the behaviour is selected via
 * the mode and the target/extra arguments.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Speak activity = (Speak) target;
                SharedPreferences preferences = (SharedPreferences) extra;
                activity.resultText.setText("");
                String language = activity.languageSpinner.getSelectedItem().toString();
                // The spinner shows language names; Speak.languageCodes maps the chosen name to
                // the value given as RecognizerIntent.EXTRA_LANGUAGE.
                language = (String) Speak.languageCodes.get(language);
                activity.recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
                activity.speechRecognizer.startListening(activity.recognizerIntent);
                // Stores the displayed name, not the code, under selected_language; apply writes
                // it in the background.
                preferences.edit().putString("selected_language", activity.languageSpinner.getSelectedItem().toString()).apply();
                break;
            }
            case 1: {
                // target must be a MessageBar for this cast, even though it is held as a
                // BottomBar.
                BottomBar bar = (MessageBar) target;
                View.OnClickListener actionListener = (View.OnClickListener) extra;
                // run the action, then dismiss the bar with event code 1
                actionListener.onClick(view);
                bar.dismiss(1);
                break;
            }
            default:
                d8_2.a((d8_2) target, (D7) extra, view);
                break;
        }
    }
}
