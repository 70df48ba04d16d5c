/*
 * A callback interface for walking a class. Implementers receive properties, field values, calls
 * and functions, return nested visitors for nested classes and functions, and get a finish call.
 */
package app.descriptor2;

import app.naming.ClassId;
import app.naming.Name;
import app.values.ProtoProperty;

public interface ClassVisitor {

    void visitPropertyDescriptor(Name name, ProtoProperty protoProperty);

    ClassVisitor visitNested(ClassId classId, Name name);

    void visitFieldValue(Name fieldName, Object value);

    void finish();

    void visitCall(Name name, ClassId classId, Name parameterName);

    DescriptorVisitor visitFunction(Name name);

}
