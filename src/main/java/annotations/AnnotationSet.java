/*
 * Iterable set of annotations, looked up or tested by ScopeFilter name, with a shared EMPTY
 * companion constant.
 */
package annotations;

import markers.MappedMarker;

import names.ScopeFilter;

public interface AnnotationSet extends Iterable, MappedMarker
{
    boolean isEmpty();

    AnnotationInfo get(ScopeFilter fqName);

    boolean contains(ScopeFilter fqName);

    AnnotationSetCompanion EMPTY = AnnotationSetCompanion.INSTANCE;
}
