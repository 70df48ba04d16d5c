/*
 * Non-instantiable holder of a provider method that always supplies true.
 */
package app.duplicates;

import dagger.Provides;

public final class FeatureFlagsModule {
    private FeatureFlagsModule() {}

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
