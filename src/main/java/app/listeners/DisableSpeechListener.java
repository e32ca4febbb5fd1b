/*
 * Click handler that turns speech off on the audio chat screen by calling setSpeechEnabled(false);
 * EnableSpeechListener passes true.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.AudioMessageChatActivity;

public final class DisableSpeechListener implements View.OnClickListener {
    public final AudioMessageChatActivity activity;

    public DisableSpeechListener(AudioMessageChatActivity audioMessageChatActivity) {
        this.activity = audioMessageChatActivity;
    }

    @Override
    public void onClick(View view) {
        activity.setSpeechEnabled(false);
    }
}
