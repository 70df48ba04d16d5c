package duplicates;

import dagger.Provides;

/**
 * Dagger module marking one view model as a Hilt view model: its key in the view model map is
 * bound to true.
 */
public final class FeatureMainModule {

    /**
     * No instances; Dagger calls the static provide method.
     */
    private FeatureMainModule() {
    }

    @Provides
    public static boolean provide() {
        return true;
    }
}
