/*
 * Adapter that receives JsonEventSink callbacks with untyped Object arguments and forwards each
 * one to a matching on* hook, after casting the ad view to View and the activity to Activity.
 * Every on* hook has an empty body, so events are discarded unless a subclass overrides the hooks.
 * A non-null argument of the wrong type causes a ClassCastException at the cast.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class NoOpViewListener implements JsonEventSink {
    /**
     * Public and non-final, so a subclass can override just the hooks it needs.
     */
    public void onLoad(JSONObject eventData, View adView, Activity activity) {
    }

    public void onShow(JSONObject eventData, View adView, Activity activity) {
    }

    public void onHide(JSONObject eventData, View adView, Activity activity) {
    }

    public void onImpression(JSONObject eventData, View adView, Activity activity) {
    }

    public void onClick(JSONObject eventData, View adView, Activity activity) {
    }

    /**
     * The Extra variants pass extraArg through uncast, since its type is left open.
     */
    public void onShowExtra(JSONObject eventData, View adView, Object extraArg, Activity activity) {
    }

    public void onHideExtra(JSONObject eventData, View adView, Object extraArg, Activity activity) {
    }

    public void onImpressionExtra(JSONObject eventData, View adView, Object extraArg, Activity activity) {
    }

    /**
     * A null adView or activity passes through the cast as null, so hooks must allow null.
     */
    @Override
    public void handleClick(JSONObject eventData, Object adView, Object activity) {
        onClick(eventData, (View) adView, (Activity) activity);
    }

    @Override
    public void handleLoad(JSONObject eventData, Object adView, Object activity) {
        onLoad(eventData, (View) adView, (Activity) activity);
    }

    @Override
    public void handleHide(JSONObject eventData, Object adView, Object activity) {
        onHide(eventData, (View) adView, (Activity) activity);
    }

    @Override
    public void handleShow(JSONObject eventData, Object adView, Object activity) {
        onShow(eventData, (View) adView, (Activity) activity);
    }

    @Override
    public void handleImpression(JSONObject eventData, Object adView, Object activity) {
        onImpression(eventData, (View) adView, (Activity) activity);
    }

    /**
     * The Extra handlers keep the same argument order as the hooks, adding extraArg before the
     * activity.
     */
    @Override
    public void handleShowExtra(JSONObject eventData, Object adView, Object extraArg, Object activity) {
        onShowExtra(eventData, (View) adView, extraArg, (Activity) activity);
    }

    @Override
    public void handleHideExtra(JSONObject eventData, Object adView, Object extraArg, Object activity) {
        onHideExtra(eventData, (View) adView, extraArg, (Activity) activity);
    }

    @Override
    public void handleImpressionExtra(JSONObject eventData, Object adView, Object extraArg, Object activity) {
        onImpressionExtra(eventData, (View) adView, extraArg, (Activity) activity);
    }
}
