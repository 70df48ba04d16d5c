/*
 * Holds one compile-time constant, DEFAULT_VALUE, equal to zero.
 */
package app.detail4;

public final class DefaultValues {

    public static final int DEFAULT_VALUE = 0;
}
