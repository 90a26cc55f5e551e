// Stand-in for the AdMob SDK's initialization listener (decompiled short name); see README.
package b.d.b.a.a.z;

public interface c_2 {
    void a(b_2 status);
}
