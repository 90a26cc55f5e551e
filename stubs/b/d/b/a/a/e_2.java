// Stand-in for the AdMob SDK's native ad loader and its builder (decompiled short names): a load
// fills when the ad unit id is non-empty; see README.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import b.d.b.a.a.a0.a.i2;
import b.d.b.a.a.d0.b_2;
import b.d.b.a.h.a.mw;
import b.d.b.a.h.a.o70;

public class e_2 {
    public final RequestConverter a = new RequestConverter();
    public final Context b_4;
    public final Loader c;

    e_2(Context context, Loader loader) {
        this.b_4 = context;
        this.c = loader;
    }

    public static class a {
        public final Loader b_4;
        private final Context context;

        public a(Context context, String adUnitId) {
            this.context = context;
            this.b_4 = new Loader(adUnitId);
        }

        public a b(b_2.c_2 listener) {
            b_4.nativeListener = listener;
            return this;
        }

        public a c(c_2 listener) {
            b_4.adListener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(context, b_4);
        }
    }

    /** Turns a request into the form the loader takes; here that is the request itself. */
    public static class RequestConverter {
        public i2 a(Context context, i2 request) {
            return request;
        }
    }

    /** Holds the ad unit id and listeners, and performs the load. */
    public static class Loader {
        private final String adUnitId;
        private b_2.c_2 nativeListener;
        private c_2 adListener;

        Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** The native ad options are not used by this stand-in. */
        public void S0(mw options) throws RemoteException {
        }

        /** Loads for the request; the count is not used. */
        public void O3(i2 request, int count) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    adListener.onAdFailedToLoad(new m());
                } else {
                    nativeListener.onNativeAdLoaded(new o70(adUnitId));
                }
            });
        }
    }
}
