package com.elnetra.featurefirst.languagev2;

/**
 * Hilt's member injector for LanguageV2Activity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_LanguageV2Activity calls it once.
 */
public interface LanguageV2Activity_GeneratedInjector {

    /**
     * Fills the activity's injected members in place.
     */
    void injectLanguageV2Activity(LanguageV2Activity activity);
}
