/*
 * Holds final references to a PreferenceStore and a q0_2 store, plus one EmptyMarker constant
 * created when the class initializes.
 */
package app.prefs;

import androidx.datastore.preferences.protobuf.q0_2;

import app.store.PreferenceStore;

public final class StorePair {
    public final PreferenceStore store;
    public final q0_2 protoStore;
    public static final EmptyMarker EMPTY = new EmptyMarker(0);

    public StorePair(PreferenceStore store, q0_2 protoStore) {
        this.store = store;
        this.protoStore = protoStore;
    }
}
