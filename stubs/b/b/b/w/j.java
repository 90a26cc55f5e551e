// Stand-in for the HTTP library's cache-directory supplier, under its decompiled short name; see README.
package b.b.b.w;

import android.content.Context;

import java.io.File;

/** Supplies the cache directory: a "volley" folder in the app's cache dir. */
public class j {

    private final Context context;

    public j(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
