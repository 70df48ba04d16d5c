package com.elnetra.featurefirst.uninstall;

/**
 * Hilt's member injector for UninstallActivity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_UninstallActivity calls it once.
 */
public interface UninstallActivity_GeneratedInjector {

    /**
     * Fills the activity's injected members in place.
     */
    void injectUninstallActivity(UninstallActivity activity);
}
