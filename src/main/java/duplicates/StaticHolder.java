/*
 * Class that cannot be built without an int argument, and that argument is ignored.
 */
package duplicates;

public final class StaticHolder {
    public StaticHolder(int ignored) {
        this();
    }

    private StaticHolder() {
    }
}
