/*
 * Stateless singleton mapper that ignores any class context and returns whatever
 * ModuleLookup.findClass gives for StandardIds.LOOKUP_ID in the given module.
 */
package app.descriptorimpl;

import descriptors.ClassDescriptor;
import descriptors.ModuleContext;
import descriptors.ModuleLookup;

import names.StandardIds;

public final class DescriptorMapper implements ClassMapper {
   public static final DescriptorMapper INSTANCE = new DescriptorMapper();

   private DescriptorMapper() {
   }

   public final ClassDescriptor map(ModuleContext module) {
      return ModuleLookup.findClass(module, StandardIds.LOOKUP_ID);
   }
}
