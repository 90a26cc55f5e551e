// Stand-in for the TopOn SDK's ATNativeAdView: a plain FrameLayout that holds the rendered
// native view; see README.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
