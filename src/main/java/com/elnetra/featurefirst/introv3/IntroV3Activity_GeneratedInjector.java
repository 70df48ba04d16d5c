package com.elnetra.featurefirst.introv3;

/**
 * Hilt's member injector for IntroV3Activity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_IntroV3Activity calls it once.
 */
public interface IntroV3Activity_GeneratedInjector {

    /**
     * Fills the activity's injected members in place.
     */
    void injectIntroV3Activity(IntroV3Activity activity);
}
