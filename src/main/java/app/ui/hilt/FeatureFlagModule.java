/*
 * Non-instantiable Dagger module whose one provider always supplies true.
 */
package app.ui.hilt;

import dagger.Provides;

public final class FeatureFlagModule {

  private FeatureFlagModule() {
  }

  @Provides
  public static boolean provideEnabled() {
    return true;
  }
}
