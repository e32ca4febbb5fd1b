package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bj.translatornepali.R;
import com.bj.translatornepali.TextLangaugeActivity;

/**
 * Pastes the first clipboard item's text, trimmed, into the query field. Every failure path ends
 * in a short toast instead of an exception.
 */
public final class ClipPasteListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public ClipPasteListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextLangaugeActivity textLangaugeActivity = this.activity;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) textLangaugeActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // hasPrimaryClip is checked before getPrimaryClip so that an empty clipboard gets its
            // own message.
            if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
                Toast.makeText(textLangaugeActivity, "Clipboard is empty", Toast.LENGTH_SHORT).show();
                return;
            }
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip == null || primaryClip.getItemCount() <= 0) {
                Toast.makeText(textLangaugeActivity, "Clipboard has no data", Toast.LENGTH_SHORT).show();
                return;
            }
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt == null) {
                Toast.makeText(textLangaugeActivity, "Clipboard item is null", Toast.LENGTH_SHORT).show();
                return;
            }
            // getText is null when the item holds only a URI or an intent, so those items are
            // reported as not text.
            CharSequence text = itemAt.getText();
            if (text == null) {
                Toast.makeText(textLangaugeActivity, "Clipboard does not contain text", Toast.LENGTH_SHORT).show();
                return;
            }
            String clipText = text.toString().trim();
            // Whitespace-only text trims to empty and is not pasted.
            if (!clipText.isEmpty()) {
                ((EditText) textLangaugeActivity.findViewById(R.id.querytext)).setText(clipText);
                Toast.makeText(textLangaugeActivity, "Pasted text: " + clipText, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(textLangaugeActivity, "Clipboard text is empty", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception, including a cast failure on the query view, ends in the generic error
            // toast.
            e.printStackTrace();
            Toast.makeText(textLangaugeActivity, "Error reading from clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
