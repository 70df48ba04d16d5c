package com.elnetra.featurefirst.introv2;

/**
 * Hilt's member injector for IntroV2Activity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_IntroV2Activity calls it once.
 */
public interface IntroV2Activity_GeneratedInjector {

    /**
     * This is called once per activity instance to fill its injected fields.
     */
    void injectIntroV2Activity(IntroV2Activity activity);
}
