// Stands in for Google's internal measurement zzcr, a Handler on a given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class zzcr extends Handler {
    public zzcr(Looper looper) {
        super(looper);
    }
}
