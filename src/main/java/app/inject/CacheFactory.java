package app.inject;

import app.cache.ComponentCache;
import app.provider.InstanceProvider;
import app.provider.ProvisionChecks;

public final class CacheFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return createCache();
    }

    /**
     * Builds the cache through CacheModule and rejects a null result via ProvisionChecks.
     */
    public static ComponentCache createCache() {
        ComponentCache result = CacheModule.provideCache();
        ProvisionChecks.checkNotNull(result);
        return result;
    }
}
