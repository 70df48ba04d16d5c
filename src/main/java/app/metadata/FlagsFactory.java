/*
 * Stateless; the int-taking constructor ignores its argument and delegates to the private one.
 */
package app.metadata;

public final class FlagsFactory {
    public FlagsFactory(int unused) {
        this();
    }

    private FlagsFactory() {}
}
