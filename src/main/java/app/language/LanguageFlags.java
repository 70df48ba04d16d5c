/*
 * Holds one int constant, DEFAULT, with value zero.
 */
package app.language;

public final class LanguageFlags {
  public static final int DEFAULT = 0;
}
