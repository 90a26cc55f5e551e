package com.sdk.app.ads;

import android.content.Context;

import app.ads.AdManager;

/**
 * Error listener of the config request: the app goes on with the config that prefs already hold.
 */
public class ConfigErrorListener implements b.b.b.q.a {
    public final Context context;
    public final SplashCallback callback;

    public ConfigErrorListener(Context context, SplashCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void a(b.b.b.v error) {
        AdManager.getInstance(context);
        callback.onLoaded();
    }
}
