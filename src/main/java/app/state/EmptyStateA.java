/*
 * Stateless class whose int constructor ignores its argument and calls the private one.
 */
package app.state;

public final class EmptyStateA {
    public EmptyStateA(int i) {
        this();
    }

    private EmptyStateA() {}
}
