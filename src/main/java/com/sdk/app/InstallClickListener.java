/*
 * Handles a tap by starting a view of the store page for packageName: it tries the market scheme
 * first and the Play web page when no app takes that.
 */
package com.sdk.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of packageName: the market scheme first, the web page when no store app
 * handles it.
 */
public class InstallClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View button;
    public final String packageName;

    public InstallClickListener(Activity activity, View button, String packageName) {
        this.activity = activity;
        this.button = button;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + packageName)));
        }
    }
}
