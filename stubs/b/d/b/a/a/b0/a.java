// Stand-in for the AdMob SDK's interstitial (decompiled short name): a load fills when the ad
// unit id is non-empty, and showing reports shown then dismissed at once; see README.
package b.d.b.a.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.a.f_2;
import b.d.b.a.a.l;
import b.d.b.a.a.m;

public class a {
    private l callback;

    /** Loads an interstitial and reports the ad or the error to loadCallback. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new m());
            } else {
                loadCallback.onAdLoaded(new a());
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports it as shown and then as dismissed, as if the user closed it at once. */
    public void d(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onAdShowedFullScreenContent());
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
