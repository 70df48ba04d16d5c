/*
 * Holds one compile-time int constant, VALUE, set to 0.
 */
package screenshotlist;

public final class DefaultIntHolderC {
    public static final int VALUE = 0;
}
