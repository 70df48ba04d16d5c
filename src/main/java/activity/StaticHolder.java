/*
 * Class whose only public constructor ignores its int argument and sets up nothing.
 */
package activity;

public final class StaticHolder {
    public StaticHolder(int ignored) {
        this();
    }

    private StaticHolder() {
    }
}
