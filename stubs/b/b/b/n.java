// Stand-in for the HTTP library's request base class, under its decompiled short name; see README.
package b.b.b;

import android.util.Log;

/** A request; ordered by sequence number in the dispatch queues. */
public abstract class n<T> implements Comparable<n<?>> {

    /** Sequence number, set by whoever adds the request to the queue. */
    public int w;
    /** The queue this request belongs to. */
    public o x;
    /** Whether the request goes through the cache queue first. */
    public boolean y = true;

    public final String url;
    private final q.a errorListener;

    protected n(int method, String url, q.a errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Debug marker. */
    public void a(String marker) {
        Log.d("RequestQueue", marker + " #" + w + " " + url);
    }

    /** Turns the raw response into a result or an error. Called on a dispatcher thread. */
    protected abstract q<T> parseNetworkResponse(NetworkResponse response);

    /** Hands the result to the listener. Called on the main thread. */
    protected abstract void deliverResponse(T response);

    /** Hands the error to the error listener. Called on the main thread. */
    public void deliverError(v error) {
        errorListener.a(error);
    }

    /** Called once the outcome has been delivered. */
    void finish() {
        if (x != null) {
            x.finish(this);
        }
    }

    @Override
    public int compareTo(n<?> other) {
        return Integer.compare(w, other.w);
    }
}
