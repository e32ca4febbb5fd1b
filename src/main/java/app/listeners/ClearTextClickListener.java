/*
 * Click handler that empties the Read screen's text field by setting it to an empty string.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.Read;

/**
 * OnClickListener that clears the EditText.
 */
public final class ClearTextClickListener implements View.OnClickListener {
    public final Read read;

    public ClearTextClickListener(Read read) {
        this.read = read;
    }

    @Override
    public void onClick(View view) {
        // The editText field is read when the tap happens, so it must be assigned before the first
        // tap or this throws a NullPointerException.
        this.read.editText.setText("");
    }
}
