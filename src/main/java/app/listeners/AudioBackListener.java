/*
 * Click handler that gives a tap to the audio chat screen's own back handling, so the button acts
 * as the back key does.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.AudioMessageChatActivity;

public final class AudioBackListener implements View.OnClickListener {

	public final AudioMessageChatActivity activity;

	public AudioBackListener(AudioMessageChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
