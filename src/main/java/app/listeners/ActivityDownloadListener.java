/*
 * Mode 4 selects case 4 of DownloadPermissionListener, which casts back to this class, so the
 * number and the class must stay paired. The arguments are reordered to the constructor's order:
 * url, mime type, user agent, content disposition. The content length is not passed on.
 */
package app.listeners;

import android.Manifest;
import android.webkit.DownloadListener;

import com.bj.translatornepali.E;
import com.karumi.dexter.Dexter;

/**
 * Handles downloads started within {@link E} by requesting
 * storage permission and then delegating to a {@link DownloadPermissionListener}.
 */
public final class ActivityDownloadListener implements DownloadListener {

    public final E activity;

    public ActivityDownloadListener(E activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimeType,
            long contentLength
    ) {
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new DownloadPermissionListener(
                        this, url, mimeType, userAgent, contentDisposition, 4
                )).check();
    }
}
