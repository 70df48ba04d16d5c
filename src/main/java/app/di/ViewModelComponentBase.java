package app.di;

import factories.ViewModelScopeComponent;
import markers.ComponentMarker;

/**
 * Base for the view model scope; it adds no members of its own.
 */
public abstract class ViewModelComponentBase implements ViewModelScopeComponent, ComponentMarker {

}
