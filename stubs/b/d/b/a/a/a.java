// Stand-in for the AdMob SDK's full-screen ad error (decompiled short name); see README.
package b.d.b.a.a;

public class a {
}
