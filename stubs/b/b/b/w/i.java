// Stand-in for the HTTP library's string request, under its decompiled short name; see README.
package b.b.b.w;

import b.b.b.NetworkResponse;
import b.b.b.n;
import b.b.b.q;
import b.b.b.v;

import java.io.UnsupportedEncodingException;

/** A request whose body is decoded as text (the Content-Type charset, else UTF-8). */
public class i extends n<String> {

    private final q.b<String> listener;

    public i(int method, String url, q.b<String> listener, q.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected q<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return q.success(new String(response.data, charset(response)));
        } catch (UnsupportedEncodingException e) {
            return q.failure(new v(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }

    private static String charset(NetworkResponse response) {
        String contentType = response.headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim().replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }
}
