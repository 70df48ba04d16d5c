/*
 * Supplies the retained lifecycle through the provider interface by delegating to
 * CacheModule.provideCache.
 */
package app.inject;

import app.di2.DependencyProvider;
import app.di2.NonNullProvides;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class CacheFactory implements DependencyProvider {
    @Override
    public final Object get() {
        return createCache();
    }

    public static ActivityRetainedLifecycle createCache() {
        ActivityRetainedLifecycle result = CacheModule.provideCache();
        // A null result from the module is rejected here rather than returned.
        NonNullProvides.checkNotNullReturn(result);
        return result;
    }
}
