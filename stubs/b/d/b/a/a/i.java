// Stand-in for the AdMob SDK's banner view (decompiled short name): a plain, empty view whose
// load fills when the ad unit id is non-empty; see README.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    private String adUnitId;
    private c_2 listener;

    public i(Context context) {
        super(context);
    }

    /** The size is not used by this stand-in. */
    public void setAdSize(g_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner; the listener is read when the result is delivered. */
    public void b(f_2 request) {
        String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.isEmpty()) {
                listener.onAdFailedToLoad(new m());
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
