// Stand-in for the HTTP library's disk cache, under its decompiled short name; see README.
package b.b.b.w;

/** Holds the cache-directory supplier; nothing is actually cached. */
public class d_2 {

    public final j directorySupplier;

    public d_2(j directorySupplier) {
        this.directorySupplier = directorySupplier;
    }
}
