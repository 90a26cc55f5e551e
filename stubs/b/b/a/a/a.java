// Stand-in for the support library's bundle helper, under its decompiled short name (see README).
package b.b.a.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class a {
    /** Puts the binder extra into the intent. */
    public static void u(String key, IBinder binder, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtras(bundle);
    }
}
