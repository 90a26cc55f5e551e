// Stand-in for the AdMob SDK's ad request and its builder (decompiled short names); the request
// carries nothing; see README.
package b.d.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
