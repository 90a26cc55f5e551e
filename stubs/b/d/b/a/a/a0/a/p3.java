// Stand-in for the AdMob SDK's internal video options holder (decompiled short name); see README.
package b.d.b.a.a.a0.a;

import b.d.b.a.a.u;

public class p3 {
    public p3(u videoOptions) {
    }
}
