/*
 * Immutable record of one user property, holding its app id, origin, name, set time and value.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long setTimestamp;
    public final Object value;

    public UserPropertyRecord(String appId, String origin, String name, long setTimestamp, Object value) {
        // Construction throws IllegalArgumentException for a null or empty appId or name, and
        // NullPointerException for a null value; origin is not checked and may be null.
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.setTimestamp = setTimestamp;
        this.value = value;
    }
}
