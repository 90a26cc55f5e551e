// Stand-in for the AdMob SDK's internal ad request (decompiled short name); it carries nothing;
// see README.
package b.d.b.a.a.a0.a;

public class i2 {
    public i2(h2 builder) {
    }
}
