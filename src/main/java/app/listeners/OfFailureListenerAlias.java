package app.listeners;

/** Marks a listener that takes a recognizer's failure as well as its result. */
public interface OfFailureListenerAlias {
}
