// Stand-in for the AdMob SDK's full-screen content callback (decompiled short name), all
// methods empty; see README.
package b.d.b.a.a;

public abstract class l {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a adError) {
    }
}
