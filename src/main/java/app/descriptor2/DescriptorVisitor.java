/*
 * A callback interface for a descriptor's properties, members and values. visitClass hands back a
 * ClassVisitor for a class id, and there is also a finish call.
 */
package app.descriptor2;

import app.naming.ClassId;
import app.naming.Name;
import app.values.ProtoProperty;

public interface DescriptorVisitor {

    void visitProperty(ProtoProperty property);

    void finish();

    void visitMember(ClassId classId, Name name);

    ClassVisitor visitClass(ClassId classId);

    void visitValue(Object value);
}
