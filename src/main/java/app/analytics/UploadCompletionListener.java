/*
 * Receives the outcome of one upload: its status, any error, the response bytes and the headers.
 */
package app.analytics;

import java.util.Map;

public interface UploadCompletionListener {
    void onUploadComplete(String appId, int status, Throwable error, byte[] response, Map headers);
}
