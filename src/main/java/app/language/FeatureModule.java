/*
 * Dagger module whose single provider returns a boolean that is always true.
 */
package app.language;

import dagger.Provides;

public final class FeatureModule {
  private FeatureModule() {
  }

  @Provides
  public static boolean provideEnabled() {
    return true;
  }
}
