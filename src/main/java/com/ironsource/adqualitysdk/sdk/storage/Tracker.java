package com.ironsource.adqualitysdk.sdk.storage;

// Handed to scripts by SdkFunctions.
public class Tracker {
}
