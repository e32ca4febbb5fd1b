// Stand-in for the AppLovin SDK's configuration: the stand-in SDK has no settings to report.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
