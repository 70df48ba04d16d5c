package app.di;

import managers.ComponentManagers;
import markers.ComponentMarker;
import scopes.SingletonScopeComponent;

/**
 * Base for the application root, which acts as the application injector and the source of
 * component builders.
 */
public abstract class SubComponentBase
    implements ApplicationInjector, ComponentManagers.BuilderEntryPoint, SingletonScopeComponent, ComponentMarker {}
