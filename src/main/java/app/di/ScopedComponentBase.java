package app.di;

import scopes.ScopeComponent;
import scopes.ScopeEntryPoint;
import markers.ComponentMarker;

/**
 * Base for the activity scope, combining its scope contract and entry point.
 */
public abstract class ScopedComponentBase implements ScopeComponent, ScopeEntryPoint, ComponentMarker {
}
