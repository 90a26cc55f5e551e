package app.ads;

/**
 * Called once the promo splash closes.
 */
public interface QurekaSplashCallback {
    void onComplete(boolean result);
}
