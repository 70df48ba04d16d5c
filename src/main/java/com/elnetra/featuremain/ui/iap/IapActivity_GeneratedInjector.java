package com.elnetra.featuremain.ui.iap;

/**
 * Hilt's member injector for IapActivity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_IapActivity calls it once.
 */
public interface IapActivity_GeneratedInjector {

    /**
     * Sets IapActivity's injected members. Hilt_IapActivity.inject() keeps this to one call.
     */
    void injectIapActivity(IapActivity activity);
}
