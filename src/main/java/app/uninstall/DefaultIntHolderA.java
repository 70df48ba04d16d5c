/*
 * Holds one compile-time int constant, VALUE, set to 0.
 */
package app.uninstall;

public final class DefaultIntHolderA {
    public static final int VALUE = 0;
}
