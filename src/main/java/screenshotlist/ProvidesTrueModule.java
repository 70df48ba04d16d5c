/*
 * Dagger module whose single provider always supplies true for a boolean binding.
 */
package screenshotlist;

import dagger.Provides;

public final class ProvidesTrueModule {
    private ProvidesTrueModule() {}

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
