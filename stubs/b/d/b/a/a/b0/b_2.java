// Stand-in for the AdMob SDK's interstitial load callback (decompiled short name), both methods
// empty; see README.
package b.d.b.a.a.b0;

import b.d.b.a.a.m;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(m loadAdError) {
    }
}
