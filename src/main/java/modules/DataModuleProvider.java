package modules;

import app.di2.NonNullProvides;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static access to the coroutine scope binding of ApiModule, as the root component's factory
 * reads it.
 */
public final class DataModuleProvider {

    private DataModuleProvider() {
    }

    /**
     * Reads the binding from the module it is given on every call; nothing is cached here.
     */
    public static CoroutineScope provide(ApiModule module) {
        CoroutineScope scope = module.provideScope();
        NonNullProvides.checkNotNullReturn(scope);
        return scope;
    }
}
