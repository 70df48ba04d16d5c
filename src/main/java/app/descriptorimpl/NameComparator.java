/*
 * Orders class descriptors by the text of their fully qualified names, leaving the comparison
 * itself to ComparisonUtils.compareNames. Both arguments must be ClassDescriptor instances, or the
 * casts throw ClassCastException.
 */
package app.descriptorimpl;

import descriptors.ClassDescriptor;

import java.util.Comparator;

import resolve.DescriptorNames;

import sorting.ComparisonUtils;

public final class NameComparator implements Comparator {

   @Override
   public final int compare(Object first, Object second) {
      return ComparisonUtils.compareNames(DescriptorNames.getFqName((ClassDescriptor)first).path.text, DescriptorNames.getFqName((ClassDescriptor)second).path.text);
   }
}
