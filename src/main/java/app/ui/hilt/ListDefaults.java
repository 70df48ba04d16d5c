/*
 * Constants holder with a single int, DEFAULT_VALUE, set to zero.
 */
package app.ui.hilt;

public final class ListDefaults {
  public static final int DEFAULT_VALUE = 0;
}
