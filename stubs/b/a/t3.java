// Stand-in for the push SDK's entry class (decompiled short name): its setup calls do nothing;
// see README.
package b.a;

import android.content.Context;

public class t3 {
    /** Log levels. */
    public enum r {
        VERBOSE, NONE
    }

    private t3() {
    }

    public static void U(r logLevel, r visualLevel) {
    }

    public static void B(Context context) {
    }

    public static void S(String appId) {
    }
}
