// Stand-in for the HTTP library's cache-directory supplier, under its decompiled short name; see README.
package b.b.b.w;

import android.content.Context;

/** Takes the app context for the cache; nothing is actually cached. */
public class j {

    public j(Context context) {
    }
}
