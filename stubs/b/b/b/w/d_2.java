// Stand-in for the HTTP library's disk cache, under its decompiled short name; see README.
package b.b.b.w;

/** Takes the cache-directory supplier; nothing is actually cached. */
public class d_2 {

    public d_2(j directorySupplier) {
    }
}
