/*
 * Declares one int constant, INSTANCE, equal to zero, which is inlined at compile time.
 */
package duplicates;

public final class IntDefaults {
    public static final int INSTANCE = 0;
}
