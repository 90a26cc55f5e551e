// Stand-in for the StartApp SDK's StartAppAd: showAd does nothing; see README.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    private StartAppAd() {
    }

    public static void showAd(Context context) {
    }
}
