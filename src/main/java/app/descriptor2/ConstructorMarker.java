/*
 * An empty tag type whose public constructor ignores its int and chains to the private one.
 */
package app.descriptor2;

public final class ConstructorMarker {
   private ConstructorMarker() {
   }

   public ConstructorMarker(int i) {
      this();
   }
}
