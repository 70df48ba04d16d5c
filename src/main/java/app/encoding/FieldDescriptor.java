/*
 * A value object pairing a field name with a map of properties. Equality and hashing cover both
 * parts, so descriptors with equal names and equal maps behave as the same key.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Builds a descriptor with no properties, using the shared empty map.
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor descriptor = (FieldDescriptor) obj;
            return this.name.equals(descriptor.name) && this.properties.equals(descriptor.properties);
        }
    }

    @Override
    public final int hashCode() {
        int n = this.name.hashCode();
        // Uses the standard 31-based mix: for example, a name hash of 2 with a map hash of 5 gives
        // 67.
        return 31 * n + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed; their keys are left out.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
