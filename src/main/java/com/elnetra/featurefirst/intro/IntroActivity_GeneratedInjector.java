package com.elnetra.featurefirst.intro;

/**
 * Hilt's member injector for IntroActivity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_IntroActivity calls it once.
 */
public interface IntroActivity_GeneratedInjector {

    /**
     * This is called once per activity instance to fill its injected fields.
     */
    void injectIntroActivity(IntroActivity activity);
}
