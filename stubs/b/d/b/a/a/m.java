// Stand-in for the AdMob SDK's load error (decompiled short name); see README.
package b.d.b.a.a;

public class m {
}
