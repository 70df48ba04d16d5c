/*
 * Holds a single int constant, DEFAULT, set to zero.
 */
package app.language;

public final class IntroFlags {
  public static final int DEFAULT = 0;
}
