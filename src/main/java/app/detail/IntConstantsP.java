/*
 * Holds a single int constant, VALUE, equal to zero.
 */
package app.detail;

public final class IntConstantsP {
    public static final int VALUE = 0;
}
