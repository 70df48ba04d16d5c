package appcontext;

import android.content.Context;

import app.di2.NonNullProvides;

/**
 * Static access to the application context binding of ContextModule, as the root component's
 * factories read it.
 */
public final class ContextModuleProvider {

    /**
     * Holds only static calls and is never instantiated.
     */
    private ContextModuleProvider() {
    }

    public static Context provideContext(ContextModule module) {
        Context context = module.provideContext();
        // The binding must not be null, so the module's context is checked before it is handed
        // out.
        NonNullProvides.checkNotNullReturn(context);
        return context;
    }
}
