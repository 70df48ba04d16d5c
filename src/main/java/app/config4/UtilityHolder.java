/*
 * Holds no state, and the public constructor ignores its int and calls the private one.
 */
package app.config4;

public final class UtilityHolder {
   private UtilityHolder() {
   }

   public UtilityHolder(int ignored) {
      this();
   }
}
