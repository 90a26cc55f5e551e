// Stand-in for the Audience Network SDK's NativeBannerAdView: render returns a TextView showing
// the ad's title (its placement id); see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class NativeBannerAdView extends TextView {
    public enum Type {
        HEIGHT_100
    }

    private NativeBannerAdView(Context context) {
        super(context);
    }

    public static NativeBannerAdView render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        NativeBannerAdView view = new NativeBannerAdView(context);
        view.setText(nativeBannerAd.placementId);
        return view;
    }
}
