// Stand-in for the support library's back-press dispatcher, under its decompiled short name (see
// README). With no callbacks of its own, it runs the activity's default Back.
package d.a;

public class d {
    public final Runnable fallback;

    public d(Runnable fallback) {
        this.fallback = fallback;
    }

    public void a() {
        fallback.run();
    }
}
