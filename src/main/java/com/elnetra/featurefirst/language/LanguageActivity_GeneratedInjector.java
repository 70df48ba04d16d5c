package com.elnetra.featurefirst.language;

/**
 * Hilt's member injector for LanguageActivity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_LanguageActivity calls it once.
 */
public interface LanguageActivity_GeneratedInjector {

    /**
     * Fills the activity's injected members in place.
     */
    void injectLanguageActivity(LanguageActivity activity);
}
