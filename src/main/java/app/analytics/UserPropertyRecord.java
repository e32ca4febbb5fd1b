package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long setTimestamp;
    public final Object value;

    public UserPropertyRecord(String str, String str2, String str3, long j, Object obj) {
        // appId, name and value are checked before any field is set. Origin and the timestamp are
        // stored unchecked.
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str3);
        Preconditions.checkNotNull(obj);
        this.appId = str;
        this.origin = str2;
        this.name = str3;
        this.setTimestamp = j;
        this.value = obj;
    }
}
