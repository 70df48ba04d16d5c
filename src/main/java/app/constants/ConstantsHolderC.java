/*
 * Empty final class whose int constructor ignores its argument.
 */
package app.constants;

public final class ConstantsHolderC {

   private ConstantsHolderC() {
   }

   public ConstantsHolderC(int flag) {
      this();
   }
}
