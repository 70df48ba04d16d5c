/*
 * Throws a NullPointerException with the given message when the value is null, and otherwise
 * returns.
 */
package app.core.util;

public final class Preconditions {
   public static void requireNonNull(Object value, String errorMessage) {
      if (value == null) {
         throw new NullPointerException(errorMessage);
      }
   }
}
