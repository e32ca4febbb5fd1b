/*
 * Runnable that reads one setting for the current app id from the measurement host's g and stores
 * it in a shared AtomicReference, then notifies that reference's monitor so a thread waiting on it
 * can wake. Actions 0 to 3 read a0, b0, c0 and d0 through E, D, z and w; any other action reads e0
 * through t. Every branch sets and notifies while holding the reference's lock. The notify sits in
 * finally, so a waiter wakes even when the read throws and the reference is left unchanged.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzlw;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetterTask implements Runnable {
    public final int action;
    public final AtomicReference result;
    public final zzlw service;

    public ResultSetterTask(zzlw service, AtomicReference result, int action) {
        this.action = action;
        this.result = result;
        this.service = service;
    }

    private final void storeSecondSetting() {
        synchronized (this.result) {
            try {
                zzio measurement = (zzio) this.service.b;
                this.result.set(measurement.g.D(measurement.p().u(), zzgi.b0));
            } finally {
                // notify must be called while holding the reference's monitor, otherwise it throws
                // IllegalMonitorStateException.
                this.result.notify();
            }
        }
    }

    private final void storeThirdSetting() {
        synchronized (this.result) {
            try {
                zzio measurement = (zzio) this.service.b;
                this.result.set(measurement.g.z(measurement.p().u(), zzgi.c0));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void storeFourthSetting() {
        synchronized (this.result) {
            try {
                zzio measurement = (zzio) this.service.b;
                this.result.set(measurement.g.w(measurement.p().u(), zzgi.d0));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void storeFifthSetting() {
        synchronized (this.result) {
            try {
                zzio measurement = (zzio) this.service.b;
                this.result.set(measurement.g.t(measurement.p().u(), zzgi.e0));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For example, action 2 runs storeThirdSetting, which stores the result of z for the app
        // id with c0.
        switch (this.action) {
            case 0:
                synchronized (this.result) {
                    try {
                        zzio measurement = (zzio) this.service.b;
                        this.result.set(measurement.g.E(measurement.p().u(), zzgi.a0));
                    } finally {
                        this.result.notify();
                    }
                    return;
                }
            case 1:
                storeSecondSetting();
                return;
            case 2:
                storeThirdSetting();
                return;
            case 3:
                storeFourthSetting();
                return;
            // Negative values and values above 3 all read the fifth setting.
            default:
                storeFifthSetting();
                return;
        }
    }
}
