package appcontext;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/**
 * Root module holding the application context (Hilt's ApplicationContextModule); Hilt_App
 * creates it with the application itself.
 */
public final class ContextModule {

    /**
     * Hilt_App passes the application itself here, so this context lives as long as the app.
     */
    private final Context applicationContext;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public final Context provideContext() {
        return applicationContext;
    }

    /**
     * Resolves the Application from the held context. Hilt_App already passes the application.
     */
    public final Application provideApplication() {
        return Contexts.getApplication(applicationContext);
    }
}
