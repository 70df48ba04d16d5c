/*
 * Pairs a type with a qualifier class to form a map key, with equals and hashCode computed from
 * both. forType uses KeyMarker as the qualifier for unqualified keys.
 */
package app.core.util;

public final class TypeKey {
    public final Class qualifier;
    public final Class type;

    public TypeKey(Class cls, Class cls2) {
        this.qualifier = cls;
        this.type = cls2;
    }

    public static TypeKey forType(Class cls) {
        return new TypeKey(KeyMarker.class, cls);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypeKey typeKey = (TypeKey) obj;
        return this.type.equals(typeKey.type) && this.qualifier.equals(typeKey.qualifier);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix of the two class hashes. Integer overflow simply wraps,
        // which is harmless for hashing.
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }

    @Override
    public String toString() {
        Class cls = this.type;
        Class cls2 = this.qualifier;
        // Unqualified keys print as the bare type name, e.g. "java.lang.String". Qualified keys
        // print as "@", then the qualifier's name, a space, and the type's name.
        if (cls2 == KeyMarker.class) {
            return cls.getName();
        }
        return "@" + cls2.getName() + " " + cls.getName();
    }
}
