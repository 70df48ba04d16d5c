package com.elnetra.featuremain.ui.guidelinepermission;

/**
 * Hilt's member injector for GuidelineGrantPermissionActivity: the activity component
 * (app.di.SingletonComponent) implements it, and Hilt_GuidelineGrantPermissionActivity calls it
 * once.
 */
public interface GuidelineGrantPermissionActivity_GeneratedInjector {

    /**
     * Sets the activity's injected members. The injected flag in the base class keeps this to one
     * call.
     */
    void injectGuidelineGrantPermissionActivity(GuidelineGrantPermissionActivity activity);
}
