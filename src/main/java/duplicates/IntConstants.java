/*
 * Holds a single compile-time int constant, INSTANCE, fixed at zero.
 */
package duplicates;

public final class IntConstants {
    public static final int INSTANCE = 0;
}
