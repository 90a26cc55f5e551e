// Stand-in for the HTTP library's HttpURLConnection stack, under its decompiled short name; see README.
package b.b.b.w;

import b.b.b.NetworkResponse;
import b.b.b.n;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Performs a request over HttpURLConnection. The app only sends GET (method 0). */
public class f_2 {

    /**
     * The timeout is fixed at 5000 ms for every request, unlike Volley, where it comes from the
     * request's retry policy.
     */
    private static final int TIMEOUT_MS = 5000;

    public f_2() {
    }

    public NetworkResponse a(n<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();

            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), String.join(", ", header.getValue()));
                }
            }

            // A non-2xx response gets an empty body here, where Volley reads the connection's
            // error stream instead.
            byte[] body = status >= 200 && status <= 299 ? readAll(connection.getInputStream()) : new byte[0];
            return new NetworkResponse(status, headers, body);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
