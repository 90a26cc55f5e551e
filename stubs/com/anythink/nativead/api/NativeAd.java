// Stand-in for the TopOn SDK's NativeAd: renders through the app's renderer and takes clicks on
// the given views without doing anything with them; see README.
package com.anythink.nativead.api;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    private final CustomNativeAd customNativeAd;

    NativeAd(CustomNativeAd customNativeAd) {
        this.customNativeAd = customNativeAd;
    }

    /** Puts the renderer's view into adView, in place of what was there, and fills it. */
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer<CustomNativeAd> renderer) {
        View view = renderer.createView(adView.getContext(), 0);
        adView.removeAllViews();
        adView.addView(view);
        renderer.renderAdView(view, customNativeAd);
    }

    /** Gives each click view a listener that only logs the click. */
    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> Log.d("ATNative", "native ad clicked"));
        }
    }
}
