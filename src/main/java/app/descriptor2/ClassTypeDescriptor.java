/*
 * A reference-type descriptor wrapping one ClassDescriptor; the 0 passed to the base constructor
 * is ignored.
 */
package app.descriptor2;

import app.typeinfo.ClassDescriptor;

public final class ClassTypeDescriptor extends ReferenceTypeBase {
   public final ClassDescriptor classDescriptor;

   public ClassTypeDescriptor(ClassDescriptor classDescriptor) {
      super(0);
      this.classDescriptor = classDescriptor;
   }
}
