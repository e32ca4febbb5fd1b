/*
 * An immutable holder for two int and two long build figures, fixed at construction and read
 * through one getter each; nothing here checks the values or relates them to each other.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// The four build figures that JsonUtils.buildInfo writes.
public class BuildInfo {
    private final int buildName;
    private final int buildVersion;
    private final long stamp;
    private final long buildType;

    public BuildInfo(int buildName, int buildVersion, long stamp, long buildType) {
        this.buildName = buildName;
        this.buildVersion = buildVersion;
        this.stamp = stamp;
        this.buildType = buildType;
    }

    public int getBuildName() {
        return buildName;
    }

    public int getBuildVersion() {
        return buildVersion;
    }

    public long getStamp() {
        return stamp;
    }

    public long getBuildType() {
        return buildType;
    }
}
