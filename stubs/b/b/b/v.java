// Stand-in for the HTTP library's error type, under its decompiled short name; see README.
package b.b.b;

/** A failed request: an I/O failure, a non-2xx status, or a response that could not be parsed. */
public class v extends Exception {

    public v(String message) {
        super(message);
    }

    public v(Throwable cause) {
        super(cause);
    }
}
