// Stand-in for the HTTP library's request queue, under its decompiled short name; see README.
package b.b.b;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/** The queue's state; the caller starts the dispatchers and adds requests itself. */
public class o {

    /** Sequence numbers. */
    public final AtomicInteger a = new AtomicInteger();
    /** Requests in flight; synchronize on it. */
    public final Set<n<?>> b = new HashSet<>();
    /** Cache queue. */
    public final PriorityBlockingQueue<n<?>> c = new PriorityBlockingQueue<>();
    /** Network queue. */
    public final PriorityBlockingQueue<n<?>> d = new PriorityBlockingQueue<>();
    public final b.b.b.w.d_2 e;
    public final b.b.b.w.b_2 f;
    public final ResponseDelivery g;
    /** Network dispatchers; empty slots until started. */
    public final j[] h;
    /** Cache dispatcher; null until started. */
    public d_2 i;

    public o(b.b.b.w.d_2 cache, b.b.b.w.b_2 network) {
        this.e = cache;
        this.f = network;
        this.g = new ResponseDelivery();
        this.h = new j[4];
    }

    /** Request event notification; nothing listens for these. */
    public void a(n<?> request, int event) {
    }

    /** Removes a finished request from the in-flight set. */
    void finish(n<?> request) {
        synchronized (b) {
            b.remove(request);
        }
    }
}
