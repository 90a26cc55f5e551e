/*
 * Does for TopOn what the Facebook listener does. A load shows adManager.topOnInterstitial on the
 * stored activity, and a close runs adManager.notifyAdClosed. A failed load picks the promo
 * fallback, but unlike the Facebook listener it keys on qurekaAdStatus and uses the promo ad and
 * qurekaLink rather than the splash versions, as the fallback test's cases expect.
 */
package com.sdk.app.ads;

import android.app.Activity;
import android.content.Context;

import app.ads.AdManager;
import app.ads.QurekaAdCallback;
import app.ads.QurekaLauncher;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;

/**
 * The splash's TopOn interstitial listener: shows the ad once it loads, and runs the close
 * listener when it closes. A failed load takes the same fallback as AdManager.showInterstitial.
 */
public class TopOnInterstitialListener implements ATInterstitialExListener {
    public final AdManager adManager;
    public final Activity activity;
    public final AdManager.AdClosedListener listener;

    public TopOnInterstitialListener(AdManager adManager, Activity activity, AdManager.AdClosedListener listener) {
        this.adManager = adManager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onInterstitialAdLoaded() {
        if (AdManager.loadingDialog.isShowing()) AdManager.loadingDialog.dismiss();
        adManager.topOnInterstitial.show(activity);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        if (AdManager.loadingDialog.isShowing()) AdManager.loadingDialog.dismiss();
        // With status 1 the promo ad dialog shows, and notifyAdClosed runs only once that dialog
        // closes. Any other value runs the listener at once, when one was passed, and then opens
        // qurekaLink in a custom tab.
        if (AdManager.qurekaAdStatus == 1) {
            b.d.b.b.a.L(activity, new QurekaAdCallback() {
                @Override
                public void onComplete(boolean result) {
                    adManager.notifyAdClosed();
                }
            });
        } else {
            if (listener != null) adManager.notifyAdClosed();
            QurekaLauncher.open(activity);
        }
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
    }

    /**
     * Only this close and a failed load run the close listener; a video error, click or show
     * leaves it pending.
     */
    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        adManager.notifyAdClosed();
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
    }
}
