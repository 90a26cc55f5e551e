// Stand-in for the TopOn SDK's ATNative: a request fills when the placement id is non-empty;
// see README.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError());
            } else {
                nativeAd = new NativeAd(new CustomNativeAd(placementId));
                listener.onNativeAdLoaded();
            }
        });
    }

    /** The loaded ad, or null before a request has filled. */
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
