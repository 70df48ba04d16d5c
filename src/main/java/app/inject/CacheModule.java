package app.inject;

import app.cache.ComponentCache;
import app.viewmodel.ViewModelKeySet;

import dagger.Provides;

/**
 * Module tạo cache cho component.
 */
public abstract class CacheModule {
    /**
     * Each call creates a new ViewModelKeySet; nothing is shared here.
     */
    @Provides
    public static ComponentCache provideCache() {
        return new ViewModelKeySet();
    }
}
