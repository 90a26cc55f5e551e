// Stand-in for the support library's context helper, under its decompiled short name (see README).
package d.i.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class a {
    public static class a_2 {
        /** Starts the activity with the options. */
        public static void b(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
