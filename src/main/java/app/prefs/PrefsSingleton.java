/*
 * Eagerly created singleton with a private constructor and no state or behavior.
 */
package app.prefs;

public final class PrefsSingleton {
    public static final PrefsSingleton INSTANCE = new PrefsSingleton();

    private PrefsSingleton() {
    }
}
