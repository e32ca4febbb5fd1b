package com.ironsource.adqualitysdk.sdk.storage;

// Base class of every task the SDK posts to a handler or to the EventExecutor.
public abstract class RunnableTask implements Runnable {
}
