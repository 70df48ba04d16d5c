/*
 * Non-generic optional whose emptiness is represented by a null value field. get returns the value
 * or throws NoSuchElementException when empty, and isPresent tests the field.
 */
package app.ui.draw;

import java.util.NoSuchElementException;

public final class Optional {
    public final Object value;

    private Optional() {
        this.value = null;
    }

    public static Optional empty() {
        return new Optional();
    }

    public static Optional of(Object obj) {
        if (obj == null) {
            return empty();
        }
        return new Optional(obj);
    }

    public final Object get() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        throw new NoSuchElementException("No value present");
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    /**
     * Rejects null, so any instance built here is present; of is the factory for values that may
     * be null.
     */
    public Optional(Object obj) {
        if (obj == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = obj;
    }
}
