package com.elnetra.featuremain.ui;

/**
 * Hilt's member injector for MainActivity: the activity component (app.di.SingletonComponent)
 * implements it, and Hilt_MainActivity calls it once.
 */
public interface MainActivity_GeneratedInjector {

    /**
     * Fills the activity's injected fields; they stay unset until this runs.
     */
    void injectMainActivity(MainActivity activity);
}
