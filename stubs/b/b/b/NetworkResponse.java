// Stand-in for the HTTP library's raw network response (no decompiled name is used by the app); see README.
package b.b.b;

import java.util.Map;

/** Status, headers (case-insensitive keys) and body bytes exactly as the server sent them. */
public class NetworkResponse {

    public final int statusCode;
    public final Map<String, String> headers;
    public final byte[] data;

    public NetworkResponse(int statusCode, Map<String, String> headers, byte[] data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }
}
