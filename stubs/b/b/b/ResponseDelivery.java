// Stand-in for the HTTP library's main-thread response delivery (no decompiled name is used by the app); see README.
package b.b.b;

import android.os.Handler;
import android.os.Looper;

/** Posts outcomes to the main thread, then marks the request finished. */
public class ResponseDelivery {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public <T> void postResponse(n<T> request, q<T> response) {
        handler.post(() -> {
            if (response.error == null) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            request.finish();
        });
    }

    public void postError(n<?> request, v error) {
        handler.post(() -> {
            request.deliverError(error);
            request.finish();
        });
    }
}
