/*
 * Empty final class; the public int constructor ignores its argument and delegates to the private
 * one.
 */
package app.layout;

public final class PagingKeys {
    public PagingKeys(int i) {
        this();
    }

    private PagingKeys() {}
}
