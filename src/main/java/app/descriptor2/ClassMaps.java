/*
 * A descriptor holding three hash maps keyed by type, name and field, each stored exactly as
 * passed in.
 */
package app.descriptor2;

import java.util.HashMap;

public final class ClassMaps extends Descriptor {
   public final HashMap typeMap;
   public final HashMap nameMap;
   public final HashMap fieldMap;

   public ClassMaps(HashMap typeMap, HashMap nameMap, HashMap fieldMap) {
      this.typeMap = typeMap;
      this.nameMap = nameMap;
      this.fieldMap = fieldMap;
   }
}
