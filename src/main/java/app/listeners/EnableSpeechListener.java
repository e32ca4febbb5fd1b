/*
 * Click handler that turns speech on for the audio chat screen by calling setSpeechEnabled(true);
 * DisableSpeechListener does the reverse.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.AudioMessageChatActivity;

public final class EnableSpeechListener implements View.OnClickListener {
    public final AudioMessageChatActivity activity;

    public EnableSpeechListener(AudioMessageChatActivity audioMessageChatActivity) {
        this.activity = audioMessageChatActivity;
    }

    @Override
    public void onClick(View view) {
        activity.setSpeechEnabled(true);
    }
}
