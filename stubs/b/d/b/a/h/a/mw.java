// Stand-in for the AdMob SDK's internal native ad options (decompiled short name); the values are
// not used; see README.
package b.d.b.a.h.a;

import b.d.b.a.a.a0.a.p3;

public class mw {
    public mw(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, p3 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
