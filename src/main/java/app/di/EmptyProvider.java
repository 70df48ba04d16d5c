/*
 * Each get() returns whatever Hilt's generated lifecycle module factory provides;
 * ActivityComponent wraps this class in InjectProvider.provider for its scope.
 */
package app.di;

import app.di2.DependencyProvider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Supplies the retained lifecycle bound in the activity-retained scope.
 */
public final class EmptyProvider implements DependencyProvider {

    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
