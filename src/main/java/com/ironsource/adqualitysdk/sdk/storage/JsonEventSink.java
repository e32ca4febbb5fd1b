/*
 * Each handler has a matching task class whose run calls it, so handlers run on whichever thread
 * runs that task rather than where the event arose.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import org.json.JSONObject;

// Receives an ad view's events with their JSON data; the event tasks (ClickEventTask and the like)
// deliver them.
public interface JsonEventSink {
    void handleClick(JSONObject eventData, Object adView, Object activity);

    void handleLoad(JSONObject eventData, Object adView, Object activity);

    void handleHide(JSONObject eventData, Object adView, Object activity);

    void handleShow(JSONObject eventData, Object adView, Object activity);

    void handleImpression(JSONObject eventData, Object adView, Object activity);

    /**
     * The Extra forms take one more object between the ad view and the activity.
     */
    void handleShowExtra(JSONObject eventData, Object adView, Object extraArg, Object activity);

    void handleHideExtra(JSONObject eventData, Object adView, Object extraArg, Object activity);

    void handleImpressionExtra(JSONObject eventData, Object adView, Object extraArg, Object activity);
}
