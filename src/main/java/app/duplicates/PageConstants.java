/*
 * Holds a single compile-time constant page size of zero.
 */
package app.duplicates;

public final class PageConstants {
  public static final int DEFAULT_PAGE_SIZE = 0;
}
