package com.sdk.app.ads;

/**
 * Called once the promo splash shown before the exit dialog closes.
 */
public interface ExitCallback {
    void onExit(boolean quit);
}
