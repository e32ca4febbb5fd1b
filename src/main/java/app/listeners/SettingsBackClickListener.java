/*
 * Click handler that passes a tap to the Settings activity's onBackPressed, so its back handling
 * also covers the on-screen back button.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.Settings;

/**
 * OnClickListener that navigates back in the Settings screen.
 */
public final class SettingsBackClickListener implements View.OnClickListener {
    public final Settings settings;

    public SettingsBackClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.onBackPressed();
    }
}
