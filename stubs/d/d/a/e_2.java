// Stand-in for the custom tabs intent, under its decompiled short name (see README).
package d.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class e_2 {
    public final Intent a_4;
    public final Bundle startAnimationBundle;

    public e_2(Intent intent, Bundle startAnimationBundle) {
        this.a_4 = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Opens the Uri with the intent. */
    public void a(Context context, Uri url) {
        a_4.setData(url);
        d.i.c.a.a_2.b(context, a_4, startAnimationBundle);
    }
}
