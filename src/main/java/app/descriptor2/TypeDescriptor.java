/*
 * An abstract base for type descriptors that holds one shared PrimitiveTypeDescriptor constant for
 * each of eight primitive kinds. Its final toString delegates to TypeRenderer.render. Subclasses
 * pass an ignored int to the public constructor, which chains to the private one.
 */
package app.descriptor2;

import app.primitives.PrimitiveType;

public abstract class TypeDescriptor {
   public static final TypeDescriptorTag DEFAULT_TAG = new TypeDescriptorTag(0);
   /**
    * These constants are created once when the class loads and shared by every caller that reads
    * them.
    */
   public static final PrimitiveTypeDescriptor BOOLEAN_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.BOOLEAN);
   public static final PrimitiveTypeDescriptor CHAR_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.CHAR);
   public static final PrimitiveTypeDescriptor BYTE_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.BYTE);
   public static final PrimitiveTypeDescriptor SHORT_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.SHORT);
   public static final PrimitiveTypeDescriptor INT_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.INT);
   public static final PrimitiveTypeDescriptor FLOAT_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.FLOAT);
   public static final PrimitiveTypeDescriptor LONG_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.LONG);
   public static final PrimitiveTypeDescriptor DOUBLE_TYPE = new PrimitiveTypeDescriptor(PrimitiveType.DOUBLE);

   public TypeDescriptor(int i) {
      this();
   }

   private TypeDescriptor() {
   }

   @Override
   public final String toString() {
      // Rendering lives in TypeRenderer and toString is final, so every subclass prints through
      // the same code.
      return TypeRenderer.render(this);
   }

   public static final class TypeDescriptorTag {
      public TypeDescriptorTag(int i) {
         this();
      }

      private TypeDescriptorTag() {
      }
   }
}
