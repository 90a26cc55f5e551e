// Stand-in for the AdMob SDK's logging helper (decompiled short name); see README.
package b.d.b.a.h.a;

import android.util.Log;

public final class qe0 {
    private static final String TAG = "Ads";

    private qe0() {
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
