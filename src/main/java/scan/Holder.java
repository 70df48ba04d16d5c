/*
 * A stateless class; the int passed to its public constructor is ignored.
 */
package scan;

public final class Holder {
    public Holder(int marker) {
        this();
    }

    private Holder() {}
}
