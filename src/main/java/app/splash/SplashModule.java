/*
 * Supplies, through a Dagger @Provides method, a boolean that is always true.
 */
package app.splash;

import dagger.Provides;

public final class SplashModule {

    private SplashModule() {}

    @Provides
    public static boolean provideEnabled() {
        return true;
    }

}
