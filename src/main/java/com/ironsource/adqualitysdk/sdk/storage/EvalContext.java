package com.ironsource.adqualitysdk.sdk.storage;

// The parse and evaluation context handed to each expression.
public class EvalContext {
}
