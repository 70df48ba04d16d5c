/*
 * Publishes one SharedState, created at class initialization, through a static field.
 */
package app.shared;

import app.core.SharedState;

public abstract class SharedHolder {
    public static final SharedState INSTANCE = new SharedState();
}
