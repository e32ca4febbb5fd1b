package app.analytics;

import java.util.List;

/**
 * The rows queued for upload.
 */
public interface MeasurementStore {
    // Deletes the uploaded batch's rows.
    void deleteRows(List<Long> rowIds);

    // Marks the batch's rows as failed to upload.
    void markUploadFailed(List<Long> rowIds);

    // True when more rows wait to be uploaded for the app.
    boolean hasPendingUploads(String appId);
}
