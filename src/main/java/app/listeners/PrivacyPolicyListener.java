package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.R;

public final class PrivacyPolicyListener implements View.OnClickListener {

    public final Home home;

    public PrivacyPolicyListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // Opens the policy address kept in resources with whatever app handles VIEW, then closes the drawer.
        this.home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.home.getResources().getString(R.string.privacyPolicy))));
        this.home.drawerLayout.closeDrawer(this.home.drawerView);
    }
}
