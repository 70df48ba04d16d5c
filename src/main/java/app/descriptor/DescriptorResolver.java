/*
 * Contract for three lookups: functions by scope filter, a class descriptor by class id, and
 * whether a filter is visible in a scope context.
 */
package app.descriptor;

import descriptors.ClassDescriptor;

import java.util.Collection;

import names.ClassId;
import names.ScopeContext;
import names.ScopeFilter;

public interface DescriptorResolver {

    public Collection getFunctions(ScopeFilter scopeFilter);

    public ClassDescriptor getDescriptor(ClassId classId);

    public boolean isVisible(ScopeFilter scopeFilter, ScopeContext scopeContext);

}
