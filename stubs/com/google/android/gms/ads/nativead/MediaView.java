// Stand-in for the AdMob SDK's MediaView: a plain FrameLayout that shows no media; see README.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The content is not shown by this stand-in. */
    public void setMediaContent(Object mediaContent) {
    }
}
