// Stand-in for the HTTP library's network (request performer), under its decompiled short name; see README.
package b.b.b.w;

import b.b.b.NetworkResponse;
import b.b.b.n;
import b.b.b.v;

import java.io.IOException;

/** Performs a request through the stack; I/O failures and non-2xx statuses become errors. */
public class b_2 {

    private final f_2 stack;

    public b_2(f_2 stack) {
        this.stack = stack;
    }

    public NetworkResponse a(n<?> request) throws v {
        NetworkResponse response;
        try {
            response = stack.a(request);
        } catch (IOException e) {
            throw new v(e);
        }
        if (response.statusCode < 200 || response.statusCode > 299) {
            throw new v("HTTP " + response.statusCode + " for " + request.url);
        }
        return response;
    }
}
