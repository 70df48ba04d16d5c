package com.elnetra.featuremain.ui.iap;

/**
 * Base for the paywall activity opened from another paywall: it only replaces the injection of
 * BaseIapActivity's base with its own, so the injector for IapActivity is used.
 */
public abstract class Hilt_IapActivity extends BaseIapActivity {

  /**
   * Private, so it shadows the base class's flag rather than sharing it.
   */
  private boolean injected = false;

  public Hilt_IapActivity() {
    super();
  }

  /**
   * Runs in place of the base inject(), called from the base class's context listener.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((IapActivity_GeneratedInjector) generatedComponent())
          .injectIapActivity((IapActivity) Hilt_IapActivity.this);
    }
  }
}
