/*
 * Receives the load result of the interstitial requested on the admob branch of showInterstitial.
 * On success it stores the ad on the AdManager, attaches an AdmobFullScreenCallback and shows it
 * on the activity. On failure it dismisses the shared loading dialog, then either calls
 * b.d.b.b.a.L with a CloseCallback when qurekaAdStatus is 1, or notifies close and opens
 * qurekaLink in Chrome.
 */
package app.ads;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.health.huaweihealthfitnessguide2023.R;

public  class AdmobInterstitialCallback extends b.d.b.a.a.b0.b_2 {
    public final AdManager adManager;
    public final d.b.c.k activity;
    /**
     * Only null-checked; the notice goes through adManager.notifyAdClosed to the static listener.
     */
    public final AdManager.AdClosedListener closeListener;

    public AdmobInterstitialCallback(AdManager adManager, d.b.c.k activity, AdManager.AdClosedListener closeListener) {
        this.adManager = adManager;
        this.activity = activity;
        this.closeListener = closeListener;
    }

    @Override
    public void onAdFailedToLoad(b.d.b.a.a.m loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Relies on showAd having created AdManager.loadingDialog.
        if (AdManager.loadingDialog.isShowing()) AdManager.loadingDialog.dismiss();
        if (AdManager.qurekaAdStatus ==1){
            b.d.b.b.a.L(activity, new CloseCallback(this));
        }else {
            if (closeListener != null)  adManager.notifyAdClosed();
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            // Colour forced to full opacity; the Integer is never null here, so the toolbar extra
            // is added every time.
            Integer toolbarColor = Color.parseColor(activity.getString(R.color.colorPrimary)) | 0xff000000;
            customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, customTabsIntent);
            }
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle toolbarBundle = new Bundle();
            if (toolbarColor != null) {
                toolbarBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            customTabsIntent.putExtras(toolbarBundle);
            customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            customTabsIntent.setPackage("com.android.chrome");
            // The link is set as data and launched only when non-null; notification has already
            // happened above.
            if (AdManager.qurekaLink != null) {
                customTabsIntent.setData(Uri.parse(AdManager.qurekaLink));
                d.i.c.a.a_2.b(activity, customTabsIntent, null);
            }
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Stored on the manager before the full-screen callback is attached and the ad is shown on
        // the activity.
        adManager.admobInterstitialAd = (b.d.b.a.a.b0.a) ad;
        adManager.admobInterstitialAd.b(new AdmobFullScreenCallback(this));
        adManager.admobInterstitialAd.d(activity);
    }
}
