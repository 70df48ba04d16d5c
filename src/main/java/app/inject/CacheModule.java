/*
 * Provides a new ViewModelKeySet as the ActivityRetainedLifecycle, so each call creates a fresh
 * instance.
 */
package app.inject;

import app.viewmodel.ViewModelKeySet;

import dagger.Provides;
import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Module tạo cache cho component.
 */
public abstract class CacheModule {
    @Provides
    public static ActivityRetainedLifecycle provideCache() {
        return new ViewModelKeySet();
    }
}
