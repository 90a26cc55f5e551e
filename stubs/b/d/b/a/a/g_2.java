// Stand-in for the AdMob SDK's ad size (decompiled short name): only the standard banner; see
// README.
package b.d.b.a.a;

public final class g_2 {
    /** The standard banner size. */
    public static final g_2 i = new g_2();

    private g_2() {
    }
}
