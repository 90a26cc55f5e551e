// Stand-in for the Audience Network SDK's NativeAd: a load fills when the placement id is
// non-empty, and the filled ad's only content is its id as title; see README.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    /** Shown as the title by NativeAdView.render. */
    final String placementId;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        config.load(this, placementId, () -> loaded = true);
    }
}
