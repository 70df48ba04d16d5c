/*
 * Holds a single compile-time int constant equal to zero.
 */
package app.detail2;

public final class ZeroIntsM {
    public static final int ZERO = 0;
}
