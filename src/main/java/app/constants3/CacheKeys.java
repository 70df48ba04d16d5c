/*
 * Empty final class; the public int constructor ignores its argument and delegates to the private
 * one.
 */
package app.constants3;

public final class CacheKeys {
    public CacheKeys(int i) {
        this();
    }

    private CacheKeys() {}
}
