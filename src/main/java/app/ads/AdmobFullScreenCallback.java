package app.ads;

/**
 * Callback of a shown AdMob interstitial: once it is dismissed, or fails to show, the caller's
 * close listener runs.
 */
public class AdmobFullScreenCallback extends b.d.b.a.a.l {
    public final AdmobInterstitialCallback callback;

    public AdmobFullScreenCallback(AdmobInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.adManager.notifyAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(b.d.b.a.a.a adError) {
        callback.adManager.notifyAdClosed();
    }
}
