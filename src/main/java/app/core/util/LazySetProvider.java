/*
 * Builds a set once, on the first get(), from the values of every Supplier in pendingSets. It then
 * drops pendingSets and returns an unmodifiable view on each call.
 */
package app.core.util;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import providers.Supplier;

public final class LazySetProvider implements Supplier {
    public volatile Set pendingSets;
    public volatile Set sets;

    @Override // providers.Supplier
    public Object get() {
        // This is a double-checked test on the volatile sets field. pendingSets must be non-null
        // before the first get(), because iterating null throws a NullPointerException.
        if (this.sets == null) {
            synchronized (this) {
                if (this.sets == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Supplier supplier : (Set<Supplier>) this.pendingSets) {
                            set.add(supplier.get());
                        }
                        this.sets = set;
                        this.pendingSets = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.sets);
    }
}
