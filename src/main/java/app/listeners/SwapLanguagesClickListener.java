/*
 * Swaps the two texts and the two spinner selections in one click. Each old value is read into a
 * local before its side is written, since writing first would lose a value still to be read.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.TextLangaugeActivity;

/** Swaps the input/output texts and language spinners in {@link TextLangaugeActivity}. */
public final class SwapLanguagesClickListener implements View.OnClickListener {

    public final TextLangaugeActivity activity;

    public SwapLanguagesClickListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // If anything throws, the error is only printed; a failure after the text swap leaves
            // the spinners unswapped.
            String left = activity.inputText.getText().toString();
            String right = activity.resultText.getText().toString();
            activity.inputText.setText(right);
            activity.resultText.setText(left);

            // Example: from at position 2 and to at position 5 become from at 5 and to at 2.
            int firstLangPosition = activity.fromLanguageSpinner.getSelectedItemPosition();
            activity.fromLanguageSpinner.setSelection(activity.toLanguageSpinner.getSelectedItemPosition());
            activity.toLanguageSpinner.setSelection(firstLangPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
