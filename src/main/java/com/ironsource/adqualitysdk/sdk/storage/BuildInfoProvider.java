/*
 * A single shared instance whose package-visible buildInfo field starts with every figure at zero
 * and is what getBuildInfo returns.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// Supplies the current BuildInfo.
public final class BuildInfoProvider {
    private static final BuildInfoProvider instance = new BuildInfoProvider();
    BuildInfo buildInfo = new BuildInfo(0, 0, 0L, 0L);

    public static BuildInfoProvider getInstance() {
        return instance;
    }

    public BuildInfo getBuildInfo() {
        return buildInfo;
    }
}
