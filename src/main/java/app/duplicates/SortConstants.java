/*
 * Holds a single compile-time constant sort order of zero.
 */
package app.duplicates;

public final class SortConstants {
  public static final int DEFAULT_SORT_ORDER = 0;
}
