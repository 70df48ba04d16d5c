package com.elnetra.featuremain.ui.iap;

/**
 * Hilt's member injector for BaseIapActivity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_BaseIapActivity calls it once.
 */
public interface BaseIapActivity_GeneratedInjector {

    /**
     * Sets BaseIapActivity's injected members. inject() keeps this to one call.
     */
    void injectBaseIapActivity(BaseIapActivity activity);
}
