/*
 * Listens to a Facebook interstitial load. Either load result first dismisses the shared loading
 * dialog. A load then shows the ad, and its dismissal runs adManager.notifyAdClosed; a failed load
 * falls back to the promo. The ad shown is adManager.fbInterstitial, so that field must already
 * hold the loading ad when onAdLoaded fires.
 */
package com.sdk.app.ads;

import android.app.Activity;

import app.ads.AdManager;
import app.ads.QurekaLauncher;
import app.ads.QurekaSplashCallback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * The splash's Facebook interstitial listener: shows the ad once it loads, and runs the close
 * listener when it closes. A failed load takes the same fallback as AdManager.showInterstitial.
 */
public class FbInterstitialListener implements InterstitialAdListener {
    public final AdManager adManager;
    public final Activity activity;
    public final AdManager.AdClosedListener listener;

    public FbInterstitialListener(AdManager adManager, Activity activity, AdManager.AdClosedListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (AdManager.loadingDialog.isShowing()) AdManager.loadingDialog.dismiss();
        // With qurekaSplashStatus 1 the splash promo dialog shows and notifyAdClosed waits for it
        // to close. Otherwise the close listener runs first and the splash link then opens in a
        // custom tab.
        if (AdManager.qurekaSplashStatus == 1) {
            b.d.b.b.a.c0(activity, new QurekaSplashCallback() {
                @Override
                public void onComplete(boolean result) {
                    adManager.notifyAdClosed();
                }
            });
        } else {
            // Only this path checks listener for null before notifying.
            if (listener != null) adManager.notifyAdClosed();
            QurekaLauncher.open(activity, AdManager.splashLink);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (AdManager.loadingDialog.isShowing()) AdManager.loadingDialog.dismiss();
        adManager.fbInterstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adManager.notifyAdClosed();
    }
}
