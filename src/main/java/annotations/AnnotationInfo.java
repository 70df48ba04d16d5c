/*
 * Read-only view of one annotation: its type, raw argument map, ScopeFilter id and source info.
 */
package annotations;

import descriptors.SourceInfo;

import java.util.Map;

import names.ScopeFilter;

import types.TypeRef;

public interface AnnotationInfo
{
    TypeRef getType();

    Map getArguments();

    ScopeFilter getClassId();

    SourceInfo getSource();
}
