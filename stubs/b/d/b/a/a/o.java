// Stand-in for the AdMob SDK's initializer (decompiled short name): m only reports a status;
// see README.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class o {
    private o() {
    }

    public static void m(Context context, b.d.b.a.a.z.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b.d.b.a.a.z.b_2()));
    }
}
