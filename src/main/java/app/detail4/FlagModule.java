/*
 * A Dagger module whose single binding always provides true; the class cannot be instantiated.
 */
package app.detail4;

import dagger.Provides;

public final class FlagModule {

    private FlagModule() {
    }

    @Provides
    public static boolean provideFlag() {
        return true;
    }
}
