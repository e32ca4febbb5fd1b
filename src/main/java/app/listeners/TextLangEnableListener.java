/*
 * Click handler that calls switchLanguage(true) on the text-language activity; any exception it
 * throws is printed and swallowed, so the click cannot crash the screen.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.TextLangaugeActivity;

public final class TextLangEnableListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public TextLangEnableListener(TextLangaugeActivity textLangaugeActivity) {
        this.activity = textLangaugeActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.activity.switchLanguage(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
