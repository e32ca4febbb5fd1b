/*
 * Turns a download start into a Dexter request for the write-external-storage permission on the
 * held activity. The url, mime type, user agent and content disposition go to a
 * DownloadPermissionListener with mode 0, whose case 0 casts this object back to reach that
 * activity. The content length is dropped.
 */
package app.listeners;

import android.Manifest;
import android.webkit.DownloadListener;

import com.bj.translatornepali.A;
import com.karumi.dexter.Dexter;

/** Created from {@link com.bj.translatornepali.A} when a download starts. */
public final class ADownloadStarter implements DownloadListener {

    public final A activity;

    public ADownloadStarter(A activity) {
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
                        this, url, mimeType, userAgent, contentDisposition, 0
                )).check();
    }
}
