package app.ads;

/**
 * Called once the promo ad shown in place of a failed interstitial closes.
 */
public interface QurekaAdCallback {
    void onComplete(boolean isSuccess);
}
