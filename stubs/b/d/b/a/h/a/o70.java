// Stand-in for the AdMob SDK's native ad implementation (decompiled short name): the headline is
// the ad unit id and every other asset is null; see README.
package b.d.b.a.h.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import b.d.b.a.a.d0.b_2;

public class o70 extends b_2 {
    /** Source of the advertiser name. */
    public final Assets a = new Assets();
    /** Icon; left null, as this stand-in has none. */
    public Icon c;
    private final String headline;

    public o70(String headline) {
        this.headline = headline;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public Object d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }

    public static class Icon {
        public Drawable b_4;
    }

    public static class Assets {
        /** Advertiser name; none. */
        public String V() throws RemoteException {
            return null;
        }
    }
}
