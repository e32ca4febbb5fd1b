/*
 * Pastes the clipboard's first text item into the activity's query field. Each step that can yield
 * nothing has its own short toast: no service, no primary clip, zero items, a null item, non-text
 * content, or text that is blank after trimming. Any exception ends in a generic error toast. The
 * field therefore changes only when non-empty trimmed text is found.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bj.translatornepali.R;
import com.bj.translatornepali.TextLangaugeActivity;

public final class ClipPasteListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public ClipPasteListener(TextLangaugeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
                Toast.makeText(this.activity, "Clipboard is empty", Toast.LENGTH_SHORT).show();
                return;
            }
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip == null || primaryClip.getItemCount() <= 0) {
                Toast.makeText(this.activity, "Clipboard has no data", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the first item is used; further items of a multi-item clip are ignored.
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt == null) {
                Toast.makeText(this.activity, "Clipboard item is null", Toast.LENGTH_SHORT).show();
                return;
            }
            CharSequence text = itemAt.getText();
            if (text == null) {
                Toast.makeText(this.activity, "Clipboard does not contain text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Trimming first makes a clip of only spaces or newlines count as empty; for example "
            // hello " is pasted as "hello".
            String clipText = text.toString().trim();
            if (!clipText.isEmpty()) {
                ((EditText) this.activity.findViewById(R.id.querytext)).setText(clipText);
                Toast.makeText(this.activity, "Pasted text: " + clipText, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.activity, "Clipboard text is empty", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "Error reading from clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
