/*
 * Dagger provider holder with a private constructor whose single static method always supplies
 * true.
 */
package duplicates;

import dagger.Provides;

public final class FeatureFlagsModule {
    private FeatureFlagsModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
