/*
 * A type descriptor for a single primitive kind; TypeDescriptor holds a shared one per kind.
 */
package app.descriptor2;

import app.primitives.PrimitiveType;

public final class PrimitiveTypeDescriptor extends TypeDescriptor {
   public final PrimitiveType kind;

   public PrimitiveTypeDescriptor(PrimitiveType kind) {
      super(0);
      this.kind = kind;
   }
}
