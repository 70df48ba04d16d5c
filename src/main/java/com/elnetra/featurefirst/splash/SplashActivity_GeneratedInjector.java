package com.elnetra.featurefirst.splash;

/**
 * Hilt's member injector for SplashActivity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_SplashActivity calls it once.
 */
public interface SplashActivity_GeneratedInjector {

    /**
     * Fills the activity's injected members in place.
     */
    void injectSplashActivity(SplashActivity activity);
}
