/*
 * Click handler that blanks the text field it was built with.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

public final class ClearTextListener implements View.OnClickListener {
    public final EditText inputText;

    public ClearTextListener(EditText editText) {
        this.inputText = editText;
    }

    @Override
    public void onClick(View view) {
        inputText.setText("");
    }
}
