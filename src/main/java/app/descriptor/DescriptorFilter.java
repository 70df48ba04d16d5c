/*
 * Single-method contract that decides whether a class descriptor is accessible under a visibility
 * checker.
 */
package app.descriptor;

import descriptors.ClassDescriptor;

import types.VisibilityChecker;

public interface DescriptorFilter {

    public boolean isAccessible(ClassDescriptor classDescriptor, VisibilityChecker visibilityChecker);

}
