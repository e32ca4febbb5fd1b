package app.listeners;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.bj.translatornepali.Home;
import com.karumi.dexter.Dexter;

/**
 * Listens for clicks on the image entry point in {@link Home}
 * and requests the matching runtime permission.
 */
public final class HomeImagePickClickListener implements View.OnClickListener {

    public final Home home;

    public HomeImagePickClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // Android 13+ uses READ_MEDIA_IMAGES instead of the storage permission
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }

        // Request code 2 selects the branch in MultiPermissionListener; withPermissions is given
        // one permission, so that callback sees a single permission.
        Dexter.withActivity(home)
                .withPermissions(permission)
                .withListener(new MultiPermissionListener(2, this))
                .check();
    }
}
