/*
 * getInstance creates the shared instance on its first call and returns the stored one afterwards;
 * the field is public and non-final, so code can also read or replace it directly.
 */
package app.singleton;

public class LazySingleton {
    public static LazySingleton instance;

    private LazySingleton() {
        // Private constructor
    }

    public static LazySingleton getInstance() {
        if (instance == null) {
            instance = new LazySingleton();
        }
        return instance;
    }
}
