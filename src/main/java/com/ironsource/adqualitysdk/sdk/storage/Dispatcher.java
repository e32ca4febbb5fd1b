/*
 * The single callback EventBridge.sendEvent hands each event name and its copied arguments to.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.util.List;

// Receives named notifications with their arguments.
public interface Dispatcher {
    void dispatch(String name, List<Object> args);
}
