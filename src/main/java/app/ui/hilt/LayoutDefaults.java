/*
 * Holds one compile-time int constant, DEFAULT_VALUE, equal to zero.
 */
package app.ui.hilt;

public final class LayoutDefaults {
  public static final int DEFAULT_VALUE = 0;
}
