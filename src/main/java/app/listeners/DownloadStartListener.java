/*
 * Handles a web view download request by first asking Dexter for the storage-write permission. The
 * URL, MIME type, user agent and content disposition go to a DownloadPermissionListener of type 1,
 * which acts on the result. The content length is not passed on.
 */
package app.listeners;

import android.Manifest;
import android.webkit.DownloadListener;

import com.bj.translatornepali.B;
import com.karumi.dexter.Dexter;

public final class DownloadStartListener implements DownloadListener {
    public final B activity;

    public DownloadStartListener(B activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Dexter.withActivity(this.activity).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new DownloadPermissionListener(this, url, mimeType, userAgent, contentDisposition, 1)).check();
    }
}
