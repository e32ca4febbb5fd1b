/*
 * When the web view starts a download, this listener asks Dexter to check write access to external
 * storage for the Bodo–Hindi activity. It passes the download details to a
 * DownloadPermissionListener, which handles the permission result.
 */
package app.listeners;

import android.Manifest;
import android.webkit.DownloadListener;

import com.bj.translatornepali.BodoHindiTranslatorActivity;
import com.karumi.dexter.Dexter;

/**
 * DownloadListener that requests WRITE_EXTERNAL_STORAGE through Dexter when a download starts.
 */
public final class DocumentDownloadListener implements DownloadListener {
    public final BodoHindiTranslatorActivity activity;

    public DocumentDownloadListener(BodoHindiTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Dexter.withActivity(this.activity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new DownloadPermissionListener(this, url, mimeType, userAgent, contentDisposition, 3))
                .check();
    }
}
