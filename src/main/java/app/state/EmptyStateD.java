/*
 * Stateless class whose int constructor ignores its argument and calls the private one.
 */
package app.state;

public final class EmptyStateD {
    public EmptyStateD(int i) {
        this();
    }

    private EmptyStateD() {}
}
