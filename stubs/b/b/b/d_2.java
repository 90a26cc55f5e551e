// Stand-in for the HTTP library's cache dispatcher thread, under its decompiled short name; see README.
package b.b.b;

import java.util.concurrent.BlockingQueue;

/** Takes requests from the cache queue and passes them to the network queue (nothing is cached). */
public class d_2 extends Thread {

    /** Set true, then interrupt(), to end the loop. */
    public volatile boolean u_2;

    private final BlockingQueue<n<?>> cacheQueue;
    private final BlockingQueue<n<?>> networkQueue;

    public d_2(BlockingQueue<n<?>> cacheQueue, BlockingQueue<n<?>> networkQueue,
               b.b.b.w.d_2 cache, ResponseDelivery delivery) {
        super("CacheDispatcher");
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (u_2) {
                    return;
                }
                continue;
            }
            networkQueue.add(request);
        }
    }
}
