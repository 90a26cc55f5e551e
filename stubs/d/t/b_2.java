// Stand-in for the support library's multidex application, under its decompiled short name (see
// README): a plain android.app.Application.
package d.t;

import android.app.Application;

public class b_2 extends Application {
}
