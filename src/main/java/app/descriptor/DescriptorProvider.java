/*
 * Contract for looking up a class descriptor's members, constructors, supertypes and overrides,
 * where the override lookup also takes a scope context; all results are raw collections.
 */
package app.descriptor;

import descriptors.ClassDescriptor;

import java.util.Collection;

import names.ScopeContext;

public interface DescriptorProvider {

    public Collection getMembers(ClassDescriptor classDescriptor);
    public Collection getConstructors(ClassDescriptor classDescriptor);
    public Collection getSupertypes(ClassDescriptor classDescriptor);
    public Collection getOverrides(ScopeContext context, ClassDescriptor descriptor);

}
