/*
 * Asks Dexter for the write-external-storage permission on the held F before any download. The
 * details go to a DownloadPermissionListener with mode 5, which falls to its default branch and
 * casts this object back. The content length is dropped.
 */
package app.listeners;

import android.Manifest;
import android.webkit.DownloadListener;

import com.bj.translatornepali.F;
import com.karumi.dexter.Dexter;

/** Triggered from {@link com.bj.translatornepali.F} when a download begins. */
public final class FDownloadStarter implements DownloadListener {

    public final F activity;

    public FDownloadStarter(F activity) {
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
                        this, url, mimeType, userAgent, contentDisposition, 5
                )).check();
    }
}
