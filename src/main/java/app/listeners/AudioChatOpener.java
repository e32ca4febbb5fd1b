/*
 * Click handler that launches the audio message chat screen from the Home activity it holds, using
 * an explicit intent that carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.AudioMessageChatActivity;
import com.bj.translatornepali.Home;

public final class AudioChatOpener implements View.OnClickListener {
    public final Home home;

    public AudioChatOpener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        this.home.startActivity(new Intent(this.home, AudioMessageChatActivity.class));
    }
}
