/*
 * Callback for an upload result, giving the app id, status, error, response bytes and headers.
 */
package app.analytics;

import java.util.Map;

public interface UploadResultCallback {
    void onUploadResult(String appId, int status, Exception error, byte[] response, Map headers);
}
