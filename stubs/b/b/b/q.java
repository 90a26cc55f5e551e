// Stand-in for the HTTP library's parsed-response holder and listener types, under their decompiled short names; see README.
package b.b.b;

/** The outcome of parsing a response: either a result or an error. */
public class q<T> {

    /** Receives a successful result, on the main thread. */
    public interface b<T> {
        void a(T response);
    }

    /** Receives an error, on the main thread. */
    public interface a {
        void a(v error);
    }

    public final T result;
    public final v error;

    private q(T result, v error) {
        this.result = result;
        this.error = error;
    }

    public static <T> q<T> success(T result) {
        return new q<>(result, null);
    }

    public static <T> q<T> failure(v error) {
        return new q<>(null, error);
    }
}
