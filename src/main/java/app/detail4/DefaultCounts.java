/*
 * Holds one compile-time constant, DEFAULT_COUNT, equal to zero.
 */
package app.detail4;

public final class DefaultCounts {

    public static final int DEFAULT_COUNT = 0;
}
