package com.ironsource.adqualitysdk.sdk.storage;

// The scope a script function runs in.
public class ExecutionScope {
}
