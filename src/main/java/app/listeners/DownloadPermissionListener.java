/*
 * Finishes a download reported through android.webkit.DownloadListener once Dexter returns the
 * storage permission result. When permission is granted and the url is http or https, it builds a
 * DownloadManager request that carries the page cookies and user agent, saves the file into the
 * public Downloads folder and shows a toast. The starter that created it is held as a plain
 * DownloadListener, and mode says which concrete class to cast it back to. Mode and listener type
 * must therefore agree, or the cast throws ClassCastException. A denied permission drops the
 * download without any message, and a rationale request always continues to the system prompt.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * {@link PermissionListener} which carries out the actual download
 * once the storage permission has been granted.
 */
public final class DownloadPermissionListener implements PermissionListener {

    /**
     * The starter that asked for permission; it is only used after a cast, to reach its activity
     * field as the Context.
     */
    public final DownloadListener listener;
    /**
     * Its scheme decides whether anything happens, and it also keys the cookie lookup and the file
     * name guess.
     */
    public final String url;
    /**
     * Set on the request and passed to guessFileName, which can use it to choose a file extension.
     */
    public final String mimeType;
    /**
     * Sent unchanged as the request's User-Agent header.
     */
    public final String userAgent;
    /**
     * Server-supplied header value that guessFileName checks for a file name before falling back
     * to the url.
     */
    public final String contentDisposition;

    // selects which download listener started the request
    public final int mode;

    /**
     * Mode values used by callers: 0 ADownloadStarter, 4 ActivityDownloadListener, 5
     * FDownloadStarter. Cases 1 to 3 cast to DownloadStartListener, DownloadHostDownloadStarter
     * and DocumentDownloadListener, and any other value falls to the default branch.
     */
    public DownloadPermissionListener(
            DownloadListener listener,
            String url,
            String mimeType,
            String userAgent,
            String contentDisposition,
            int mode
    ) {
        // Only stores the arguments; nothing is checked until a permission callback arrives.
        this.listener = listener;
        this.url = url;
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mode = mode;
    }

    /**
     * Every branch builds the same request; only the class the listener is cast back to differs,
     * and its activity field gives the Context.
     */
    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // DownloadManager fetches only http and https urls; a blob: or data: link is left alone.
        String scheme = Uri.parse(url).getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return;
        }
        switch (mode) {
            case 0: {
                ADownloadStarter starter = (ADownloadStarter) listener;
                // The Request constructor accepts only http and https URIs; the check above turns
                // the others away.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                // Copies the cookies stored for this url, so the server sees the same cookies the
                // page used.
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading File...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                // Lets the media scanner index the finished file.
                request.allowScanningByMediaScanner();
                // The notification shows while the file downloads and stays after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Same guessFileName call as the title, so the notification title and the saved
                // file name match.
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dManager = (DownloadManager) starter.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns a download id, which is dropped here.
                dManager.enqueue(request);
                // The toast only confirms queueing; the transfer itself runs in the system
                // DownloadManager.
                Toast.makeText(starter.activity, "Downloading File...", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                // Mode 1: the same request, with the Context taken from this starter's activity.
                DownloadStartListener starter = (DownloadStartListener) listener;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading File...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dManager = (DownloadManager) starter.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                dManager.enqueue(request);
                Toast.makeText(starter.activity, "Downloading File...", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                // Mode 2: the same steps, with the Context taken from this starter's activity.
                DownloadHostDownloadStarter starter = (DownloadHostDownloadStarter) listener;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading File...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dManager = (DownloadManager) starter.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                dManager.enqueue(request);
                Toast.makeText(starter.activity, "Downloading File...", Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                // Mode 3: the same steps again.
                DocumentDownloadListener starter = (DocumentDownloadListener) listener;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading File...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dManager = (DownloadManager) starter.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                dManager.enqueue(request);
                Toast.makeText(starter.activity, "Downloading File...", Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                // Mode 4, sent by ActivityDownloadListener.
                ActivityDownloadListener starter = (ActivityDownloadListener) listener;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading File...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dManager = (DownloadManager) starter.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                dManager.enqueue(request);
                Toast.makeText(starter.activity, "Downloading File...", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                // Any mode other than 0 to 4 lands here, and FDownloadStarter reaches it with mode
                // 5; the listener must then be an FDownloadStarter.
                FDownloadStarter starter = (FDownloadStarter) listener;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);
                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading File...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                DownloadManager dManager = (DownloadManager) starter.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                dManager.enqueue(request);
                Toast.makeText(starter.activity, "Downloading File...", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * The download is dropped and the user gets no message.
     */
    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // nothing to do
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Every mode takes the same step: continuing lets Dexter go on to the system permission
        // dialog instead of waiting on an in-app rationale.
        switch (mode) {
            case 0:
                token.continuePermissionRequest();
                break;
            case 1:
                token.continuePermissionRequest();
                break;
            case 2:
                token.continuePermissionRequest();
                break;
            case 3:
                token.continuePermissionRequest();
                break;
            case 4:
                token.continuePermissionRequest();
                break;
            default:
                token.continuePermissionRequest();
                break;
        }
    }
}
