/*
 * Wraps one list; EMPTY shares EmptyList.INSTANCE, and ZERO_FLAGS is a ListHolderCompanion built
 * with 0.
 */
package app.metadata;

import app.dispatch3.EmptyList;

import java.util.List;

public final class ListHolder {
    public final List annotations;

    public static final ListHolderCompanion ZERO_FLAGS = new ListHolderCompanion(0);

    public static final ListHolder EMPTY = new ListHolder(EmptyList.INSTANCE);

    public ListHolder(List annotations) {
        this.annotations = annotations;
    }
}
