// Stand-in for the AdMob SDK's native ad (decompiled short name): the asset getters and the
// loaded-ad listener; see README.
package b.d.b.a.a.d0;

public abstract class b_2 {
    /** Body text. */
    public abstract String a();

    /** Call to action. */
    public abstract String b();

    /** Headline. */
    public abstract String c();

    /** Media content. */
    public abstract Object d();

    /** Star rating. */
    public abstract Double e();

    public interface c_2 {
        void onNativeAdLoaded(b_2 ad);
    }
}
