// Stand-in for the Audience Network SDK's InterstitialAdListener: AdListener plus shown and
// dismissed; see README.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
