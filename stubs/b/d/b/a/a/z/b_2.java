// Stand-in for the AdMob SDK's initialization status (decompiled short name); see README.
package b.d.b.a.a.z;

public class b_2 {
}
