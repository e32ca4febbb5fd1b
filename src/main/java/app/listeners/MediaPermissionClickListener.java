/*
 * Click handler on Home that checks one media permission through Dexter and hands the outcome to a
 * MultiPermissionListener built with this handler.
 */
package app.listeners;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.bj.translatornepali.Home;
import com.karumi.dexter.Dexter;

/**
 * OnClickListener that requests READ_MEDIA_IMAGES (API 33+) or WRITE_EXTERNAL_STORAGE
 * (API < 33) through Dexter.
 */
public final class MediaPermissionClickListener implements View.OnClickListener {
    public final Home home;

    public MediaPermissionClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        // withPermissions is the multiple-permission form even though it gets one entry, so the
        // listener receives a multiple-permissions report.
        Dexter.withActivity(home)
                .withPermissions(permission)
                .withListener(new MultiPermissionListener(1, this))
                .check();
    }
}
