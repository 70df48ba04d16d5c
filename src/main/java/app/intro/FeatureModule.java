/*
 * Dagger module offering one boolean binding that is always true.
 */
package app.intro;

import dagger.Provides;

public final class FeatureModule {

    private FeatureModule() {
    }

    @Provides
    public static boolean provideFlag() {
        return true;
    }
}
