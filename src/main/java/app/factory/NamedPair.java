/*
 * Immutable holder for two strings, with a shared static StateMachine built from state 0.
 */
package app.factory;

public final class NamedPair {
    public static final StateMachine ZERO_STATE = new StateMachine(0);

    public final String first;

    public final String second;

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
