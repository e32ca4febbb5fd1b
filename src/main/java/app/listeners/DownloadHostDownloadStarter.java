/*
 * Set as the WebView download listener of DownloadHostActivity. Each download start asks Dexter
 * for the storage write permission and hands the request details to DownloadPermissionListener
 * with mode 2, which acts on the outcome.
 */
package app.listeners;

import android.Manifest;
import android.webkit.DownloadListener;

import com.bj.translatornepali.DownloadHostActivity;
import com.karumi.dexter.Dexter;

/**
 * DownloadListener that requests WRITE_EXTERNAL_STORAGE through Dexter when a download starts.
 */
public final class DownloadHostDownloadStarter implements DownloadListener {
    /**
     * The activity Dexter uses to show the permission request.
     */
    public final DownloadHostActivity activity;

    public DownloadHostDownloadStarter(DownloadHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Each download start re-checks WRITE_EXTERNAL_STORAGE. Arguments go in as url, mimeType,
        // userAgent, contentDisposition, which differs from this callback's order; contentLength
        // is not passed on.
        Dexter.withActivity(this.activity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new DownloadPermissionListener(this, url, mimeType, userAgent, contentDisposition, 2))
                .check();
    }
}
