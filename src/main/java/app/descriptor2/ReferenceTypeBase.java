/*
 * An abstract base whose public int constructor ignores its argument and chains privately.
 */
package app.descriptor2;

public abstract class ReferenceTypeBase {
   private ReferenceTypeBase() {
   }

   public ReferenceTypeBase(int i) {
      this();
   }
}
