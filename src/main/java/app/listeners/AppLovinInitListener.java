package app.listeners;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * No-op initialisation callback for the AppLovin SDK.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    /**
     * The configuration is ignored; nothing in this listener gates ad loading.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // nothing to do
    }
}
