/*
 * Click handler on the home screen that opens the system share chooser with a plain-text
 * invitation. The subject is built from the app name, and the body holds a Play Store link made
 * from this app's package name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.R;

public final class ShareAppListener implements View.OnClickListener {
    public final Home home;

    public ShareAppListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Now " + home.getString(R.string.app_name) + " Available on Google Playstore please download it and share it");
        intent.putExtra(Intent.EXTRA_TEXT, "*Best Nepali Translator app for you.. Download it now.* https://play.google.com/store/apps/details?id=" + home.getPackageName());
        this.home.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}
