package com.ironsource.adqualitysdk.sdk.storage;

// A function defined in a script.
public class FunctionValue {
}
