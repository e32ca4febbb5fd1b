/*
 * Click handler that blanks the given text field, printing and ignoring any exception from setText
 * so it does not escape the click.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

public final class SafeClearTextListener implements View.OnClickListener {
    public final EditText inputText;

    public SafeClearTextListener(EditText editText) {
        this.inputText = editText;
    }

    @Override
    public void onClick(View view) {
        try {
            inputText.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
