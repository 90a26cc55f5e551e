// Stand-in for the AdMob SDK's internal request builder (decompiled short name): only the test
// device id list; see README.
package b.d.b.a.a.a0.a;

import java.util.ArrayList;
import java.util.List;

public class h2 {
    public final List<String> d = new ArrayList<>();
}
