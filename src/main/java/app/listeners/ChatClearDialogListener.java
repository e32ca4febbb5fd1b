/*
 * Button handler for a clear-chat dialog. Type 0 only cancels the dialog. Any other type empties
 * the activity's message list and refreshes its adapter, so the chat shows no rows.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bj.translatornepali.AudioMessageChatActivity;

public final class ChatClearDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final AudioMessageChatActivity activity;

    public ChatClearDialogListener(AudioMessageChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                // notifyDataSetChanged must follow the clear, or the list view keeps drawing rows
                // that are no longer there.
                this.activity.messages.clear();
                this.activity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
