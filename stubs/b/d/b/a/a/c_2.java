// Stand-in for the AdMob SDK's ad listener (decompiled short name): loaded and failed-to-load,
// both empty; see README.
package b.d.b.a.a;

public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(m loadAdError) {
    }
}
