/*
 * Holds a single int constant, ZERO_VALUE, equal to zero.
 */
package app.intro;

public final class ZeroConstants {

    public static final int ZERO_VALUE = 0;
}
