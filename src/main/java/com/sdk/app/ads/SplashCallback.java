package com.sdk.app.ads;

/**
 * How the config listeners tell the splash screen to go on.
 */
public interface SplashCallback {
    void onLoaded();

    void onNewAppAvailable(String packageName);
}
