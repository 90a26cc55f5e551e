// Stand-in for the Audience Network SDK's NativeBannerAd: a load fills when the placement id is
// non-empty, and the filled ad's only content is its id as title; see README.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    /** Shown as the title by NativeBannerAdView.render. */
    final String placementId;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        config.load(this, placementId, () -> { });
    }
}
