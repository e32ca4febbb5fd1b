// Stands in for Google's measurement internal zzjx, a consent value.
package com.google.android.gms.measurement.internal;

public class zzjx {
}
