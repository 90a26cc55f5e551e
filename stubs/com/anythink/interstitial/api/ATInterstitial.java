// Stand-in for the TopOn SDK's ATInterstitial: a load fills when the placement id is non-empty,
// and show reports shown then closed at once; see README.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onInterstitialAdLoadFail(new AdError());
            } else {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    /** Reports the ad as shown and then as closed, as if the user closed it at once. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onInterstitialAdShow(new ATAdInfo()));
        main.post(() -> listener.onInterstitialAdClose(new ATAdInfo()));
    }
}
