/*
 * Creates one shared Defaults and one NestedHelper when the class initializes, after Base's static
 * block has run.
 */
package app.utility;

public final class Defaults extends Base {

    public static final Defaults instance = new Defaults();
    public static final NestedHelper helper = new NestedHelper();

    private Defaults() {}

}
