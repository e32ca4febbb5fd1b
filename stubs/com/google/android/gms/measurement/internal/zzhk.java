// Stands in for Google's measurement internal zzhk, the network state.
package com.google.android.gms.measurement.internal;

public class zzhk {
    public boolean connected;

    public zzhk(boolean connected) {
        this.connected = connected;
    }

    public boolean s() {
        return connected;
    }
}
