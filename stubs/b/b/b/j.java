// Stand-in for the HTTP library's network dispatcher thread, under its decompiled short name; see README.
package b.b.b;

import java.util.concurrent.BlockingQueue;

/** Takes requests from the network queue, performs and parses them, and posts the outcome. */
public class j extends Thread {

    /** Set true, then interrupt(), to end the loop. */
    public volatile boolean u_2;

    private final BlockingQueue<n<?>> networkQueue;
    private final b.b.b.w.b_2 network;
    private final ResponseDelivery delivery;

    public j(BlockingQueue<n<?>> networkQueue, b.b.b.w.b_2 network,
             b.b.b.w.d_2 cache, ResponseDelivery delivery) {
        super("NetworkDispatcher");
        this.networkQueue = networkQueue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (u_2) {
                    return;
                }
                continue;
            }
            process(request);
        }
    }

    private <T> void process(n<T> request) {
        try {
            NetworkResponse response = network.a(request);
            delivery.postResponse(request, request.parseNetworkResponse(response));
        } catch (v error) {
            delivery.postError(request, error);
        } catch (RuntimeException e) {
            // Any other failure, such as a URL that is not HTTP, reaches the error listener too.
            delivery.postError(request, new v(e));
        }
    }
}
