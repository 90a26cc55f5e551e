// Stand-in for the custom tabs intent builder, under its decompiled short name (see README).
package d.d.a;

public class a {
    /** The toolbar colour. */
    public Integer a;
}
