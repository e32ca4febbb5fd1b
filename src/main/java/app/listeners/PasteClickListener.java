/*
 * Click handler that replaces the Read screen's text field with the text of the first clipboard
 * item. It leaves the field unchanged when the clipboard is empty or its first item has no text.
 */
package app.listeners;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.bj.translatornepali.Read;

/**
 * OnClickListener that pastes clipboard text into the EditText.
 */
public final class PasteClickListener implements View.OnClickListener {
    public final Read read;

    public PasteClickListener(Read read) {
        this.read = read;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.read.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            // getText returns null for a clip item that is not text, for example one holding only
            // a URI or an intent, which is why the null check follows.
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            if (text != null) {
                // Replaces the current contents instead of appending to them.
                this.read.editText.setText(text);
            }
        }
    }
}
