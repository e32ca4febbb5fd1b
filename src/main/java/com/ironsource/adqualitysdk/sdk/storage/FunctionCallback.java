/*
 * An immutable bundle of a script function, its scope and its bridge; EventBridge.addCallback
 * stores these in registration order.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// A script function registered on a bridge, with the scope to run it in.
public class FunctionCallback {
    final FunctionValue function;
    final ExecutionScope scope;
    final EventBridge bridge;

    public FunctionCallback(FunctionValue function, ExecutionScope scope, EventBridge bridge) {
        this.function = function;
        this.scope = scope;
        this.bridge = bridge;
    }
}
