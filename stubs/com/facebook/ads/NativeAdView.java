// Stand-in for the Audience Network SDK's NativeAdView: render returns a TextView showing the
// ad's title (its placement id); see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class NativeAdView extends TextView {
    public enum Type {
        HEIGHT_300
    }

    private NativeAdView(Context context) {
        super(context);
    }

    public static NativeAdView render(Context context, NativeAd nativeAd, Type type) {
        NativeAdView view = new NativeAdView(context);
        view.setText(nativeAd.placementId);
        return view;
    }
}
