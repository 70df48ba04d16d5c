/*
 * Builds a constructor descriptor with no parameters for a class and picks its visibility from the
 * class kind. requireSource runs inside the super call, so a null source throws
 * IllegalArgumentException before the superclass constructor body executes. The super call passes
 * null where a second descriptor would go, along with empty annotations. After it returns,
 * initialize receives an empty parameter list and the chosen visibility, so the visibility must be
 * settled before that call.
 */
package app.descriptorimpl;

import annotations.AnnotationDefaults;

import descriptors.ClassDescriptor;
import descriptors.DescriptorKind;
import descriptors.Source;
import descriptors.Visibilities;
import descriptors.Visibility;

import impl.ConstructorDescriptorImpl;

import java.util.Collections;
import java.util.List;

public final class DefaultConstructorDescriptor extends ConstructorDescriptorImpl {
   public DefaultConstructorDescriptor(ClassDescriptor classDescriptor, Source source) {
      super(classDescriptor, null, AnnotationDefaults.EMPTY, true, 1, requireSource(source));
      List list = Collections.EMPTY_LIST;
      int flags = DescriptorHelper.FLAGS;
      DescriptorKind kind = classDescriptor.getKind();
      Visibility visibility;
      // Enum classes and singleton kinds always get PRIVATE. Other kinds check the
      // private-constructor rule first, then the default-visibility rule, and otherwise fall back
      // to PUBLIC. For example, a plain class that fails both helper checks ends up PUBLIC.
      if (kind != DescriptorKind.ENUM_CLASS && !kind.isSingleton()) {
         if (DescriptorHelper.requiresPrivateConstructor(classDescriptor)) {
            visibility = Visibilities.PRIVATE;
            // Each branch reports through DescriptorHelper.reportNull and throws if the visibility
            // constant it read is null.
            if (visibility == null) {
               DescriptorHelper.reportNull(51);
               throw null;
            }
         } else if (DescriptorHelper.usesDefaultVisibility(classDescriptor)) {
            visibility = Visibilities.DEFAULT;
            if (visibility == null) {
               DescriptorHelper.reportNull(52);
               throw null;
            }
         } else {
            visibility = Visibilities.PUBLIC;
            if (visibility == null) {
               DescriptorHelper.reportNull(53);
               throw null;
            }
         }
      } else {
         visibility = Visibilities.PRIVATE;
         if (visibility == null) {
            DescriptorHelper.reportNull(49);
            throw null;
         }
      }

      initialize(list, visibility);
   }

   // Validates the source before the superclass constructor runs.
   private static Source requireSource(Source source) {
      if (source == null) {
         // The message names the parameter "source" and the constructor that rejected it.
         String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "source",
               "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor",
               "<init>");
         throw new IllegalArgumentException(message);
      }
      return source;
   }
}
