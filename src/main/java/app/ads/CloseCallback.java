/*
 * Passes the completion of the b.d.b.b.a.L step started by AdmobInterstitialCallback on to
 * AdManager.notifyAdClosed, ignoring the success flag.
 */
package app.ads;

public  class CloseCallback implements QurekaAdCallback {
    public final AdmobInterstitialCallback callback;

    public CloseCallback(AdmobInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(boolean isSuccess) {
        callback.adManager.notifyAdClosed();
    }
}
