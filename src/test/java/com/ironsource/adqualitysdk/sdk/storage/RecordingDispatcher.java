/*
 * Stores each dispatch in two parallel lists, so names.get(i) and args.get(i) belong to the same
 * call, and tests read both directly.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.util.ArrayList;
import java.util.List;

// Test helper: keeps every dispatched name with its arguments.
class RecordingDispatcher implements Dispatcher {
    final List<String> names = new ArrayList<>();
    final List<List<Object>> args = new ArrayList<>();

    @Override
    public void dispatch(String name, List<Object> arguments) {
        names.add(name);
        args.add(arguments);
    }
}
