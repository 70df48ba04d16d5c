/*
 * Mutable holder for an enabled flag and three int counters, with no methods.
 */
package app.state;

public final class CounterState {
    public boolean enabled;
    public int count;
    public int total;
    public int peak;
}
