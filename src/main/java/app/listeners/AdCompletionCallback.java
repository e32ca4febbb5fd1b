package app.listeners;

/**
 * Callback used by {@link AdsHelper} to run an action once the ad step
 * has finished or been skipped.
 */
public interface AdCompletionCallback {
    /**
     * Invoked when the ad step is done.
     */
    void onAdFinished();
}
