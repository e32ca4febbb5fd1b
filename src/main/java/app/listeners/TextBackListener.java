/*
 * Click handler that runs the text screen's back handling, printing and ignoring any exception so
 * that it does not escape the click.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.TextLangaugeActivity;

public final class TextBackListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public TextBackListener(TextLangaugeActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
