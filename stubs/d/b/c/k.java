// Stand-in for the support library's compat activity, under its decompiled short name (see README):
// a plain android.app.Activity with the back dispatcher that DetailsActivity calls.
package d.b.c;

import android.app.Activity;

public class k extends Activity {
    /** The back dispatcher: its a() runs the activity's default Back, which finishes it. */
    public final d.a.d w = new d.a.d(new Runnable() {
        @Override
        public void run() {
            k.super.onBackPressed();
        }
    });
}
