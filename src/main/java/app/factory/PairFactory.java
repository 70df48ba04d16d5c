/*
 * Builds one of two objects from two providers, chosen by the mode passed in: 0 gives a
 * MonitorWithFallback and any other value gives a DeviceRegistry. Both providers are called again
 * on every get().
 */
package app.factory;

import app.coroutine.ConfigSource;
import app.coroutine.DeviceRegistry;
import javax.inject.Provider;

public final class PairFactory implements dd.c_2 {
    public final Provider firstProvider;
    public final dd.c_2 secondProvider;
    public final int mode;

    public PairFactory(dd.c_2 first, dd.c_2 second, int mode) {
        this.mode = mode;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                StatusMonitor requirement = (StatusMonitor) firstProvider.get();
                FallbackSource fallback = (FallbackSource) secondProvider.get();
                return new MonitorWithFallback(requirement, fallback);
            }
            // Both providers must yield a ConfigSource here. The first becomes the table argument
            // and the second the lookup argument.
            default: {
                ConfigSource table = (ConfigSource) firstProvider.get();
                ConfigSource lookup = (ConfigSource) secondProvider.get();
                return new DeviceRegistry(table, lookup);
            }
        }
    }
}
