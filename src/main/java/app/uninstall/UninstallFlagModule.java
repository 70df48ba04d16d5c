/*
 * Dagger module whose single provider always supplies true for a boolean binding.
 */
package app.uninstall;

import dagger.Provides;

public final class UninstallFlagModule {
    private UninstallFlagModule() {}

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
