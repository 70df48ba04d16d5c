/*
 * Dagger module whose only provider always supplies the boolean true.
 */
package app.detail2;

import dagger.Provides;

public final class FlagModule {
    private FlagModule() {
    }

    @Provides
    public static boolean provideFlag() {
        return true;
    }
}
