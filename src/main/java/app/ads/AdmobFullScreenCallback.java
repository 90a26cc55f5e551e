package app.ads;

/**
 * Callback of a shown AdMob interstitial: once it is dismissed, or fails to show, the loading
 * dialog goes and the caller's close listener runs.
 */
public class AdmobFullScreenCallback extends b.d.b.a.a.l {
    public final AdmobInterstitialCallback callback;

    public AdmobFullScreenCallback(AdmobInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.loadingDialog.isShowing()) AdManager.loadingDialog.dismiss();
        callback.adManager.notifyAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(b.d.b.a.a.a adError) {
        if (AdManager.loadingDialog.isShowing()) AdManager.loadingDialog.dismiss();
        callback.adManager.notifyAdClosed();
    }
}
