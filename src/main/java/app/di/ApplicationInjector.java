package app.di;

import com.elnetra.android.App;

/**
 * Injector for the application class (Hilt's App_GeneratedInjector); the root component
 * implements it and Hilt_App calls it once from onCreate.
 */
public interface ApplicationInjector {

    /**
     * Fills the injected fields of app from the root component's bindings.
     */
    void injectApp(App app);
}
