// Stands in for Google's internal measurement zzde, the remote event listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzde {
    void C(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
