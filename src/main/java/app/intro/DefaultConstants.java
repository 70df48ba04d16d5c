/*
 * Holds a single int constant, DEFAULT_VALUE, set to zero.
 */
package app.intro;

public final class DefaultConstants {

    public static final int DEFAULT_VALUE = 0;
}
