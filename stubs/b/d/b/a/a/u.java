// Stand-in for the AdMob SDK's video options and their builder (decompiled short names); the
// options are not used; see README.
package b.d.b.a.a;

public class u {
    public u(a builder) {
    }

    public static class a {
        public boolean a;
    }
}
