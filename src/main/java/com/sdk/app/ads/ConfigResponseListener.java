package com.sdk.app.ads;

import android.app.Activity;
import android.content.Context;

import app.ads.AdManager;

/**
 * Listener of the config request. Stores the body in prefs under "response", has AdManager parse
 * it, then moves the splash on: to the new-app dialog when the config redirects to another app,
 * else to onLoaded.
 */
public class ConfigResponseListener implements b.b.b.q.b<String> {
    public final Context context;
    public final SplashCallback callback;

    /** The splash passes itself and its callback twice. */
    public ConfigResponseListener(Context context, SplashCallback callback, Activity activity, SplashCallback splashCallback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void a(String response) {
        AdManager.prefs.edit().putString("response", response).commit();
        // Parsed before the callback, which reads the parsed flags.
        AdManager.getInstance(context);
        if (AdManager.redirectOtherAppStatus == 1) {
            callback.onNewAppAvailable(AdManager.newPackageName);
        } else {
            callback.onLoaded();
        }
    }
}
