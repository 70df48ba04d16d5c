/*
 * Dagger module with a private constructor that provides the boolean value true.
 */
package app.detail;

import dagger.Provides;

public final class FlagModule {

    private FlagModule() {
        // Prevent instantiation.
    }

    @Provides
    public static boolean provideFlag() {
        return true;
    }

}
