/*
 * host is public and mutable; subclasses must supply checkOnWorkerThread.
 */
package component;

/**
 * A part of the measurement service; host is the service that owns it.
 */
public abstract class ServiceComponent {
    public Object host;

    public abstract void checkOnWorkerThread();
}
