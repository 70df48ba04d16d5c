/*
 * A visitor that receives each type with its type table and returns a ClassVisitor for it; it also
 * has a finish call.
 */
package app.descriptor2;

import app.naming.ClassId;
import app.typeinfo.TypeTable;

public interface TypeMapperVisitor {

    void finish();

    ClassVisitor visitType(ClassId classId, TypeTable typeTable);

}
