// Stand-in for the TopOn SDK's ATNativeNetworkListener: the native load callbacks; see README.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
