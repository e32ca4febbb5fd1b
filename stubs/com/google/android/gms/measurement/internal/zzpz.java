// Stands in for Google's measurement internal zzpz, an uploaded batch; a holds its row ids.
package com.google.android.gms.measurement.internal;

import java.util.List;

public class zzpz {
    public final List<Long> a;

    public zzpz(List<Long> rowIds) {
        this.a = rowIds;
    }
}
