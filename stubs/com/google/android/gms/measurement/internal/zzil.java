// Stands in for Google's measurement internal zzil, the scheduler that runs the worker thread.
package com.google.android.gms.measurement.internal;

public class zzil {
    public final Thread worker;

    public zzil(Thread worker) {
        this.worker = worker;
    }

    // Throws unless called on the worker thread.
    public void n() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
