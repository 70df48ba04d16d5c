/*
 * Injection provider that assembles a PerfComponent from seven separate providers. Each get call
 * pulls one value from every provider, casts it to the type PerfComponent expects, and passes the
 * values to its constructor in the same order the providers were given. The providers are stored
 * once at construction and never replaced.
 */
package app.perf.inject;

import app.core.PerfConfig;
import app.di2.InjectProvider2;
import app.inject.Supplier;
import app.network.NetworkProvider;
import app.settings.SettingsManager;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import perf.inject.PerfProviderFactory;

public final class PerfComponentFactory implements InjectProvider2 {
    public final PerfProviderFactory configProvider;
    public final PerfProviderFactory traceConfigProvider;
    public final PerfProviderFactory networkProvider;
    public final PerfProviderFactory counterProvider;
    public final PerfProviderFactory remoteConfigProvider;
    public final PerfProviderFactory settingsProvider;
    public final PerfProviderFactory sessionProvider;

    public PerfComponentFactory(
            PerfProviderFactory configProvider,
            PerfProviderFactory traceConfigProvider,
            PerfProviderFactory networkProvider,
            PerfProviderFactory counterProvider,
            PerfProviderFactory remoteConfigProvider,
            PerfProviderFactory settingsProvider,
            PerfProviderFactory sessionProvider
    ) {
        this.configProvider = configProvider;
        this.traceConfigProvider = traceConfigProvider;
        this.networkProvider = networkProvider;
        this.counterProvider = counterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Builds a new PerfComponent on every call; whether its dependencies are shared depends on
     * what the providers return. A provider that returns an object of the wrong type fails here
     * with a ClassCastException before any component is built.
     */
    @Override
    public final Object get() {
        PerfConfig config = (PerfConfig) configProvider.get();
        Supplier traceConfig = (Supplier) traceConfigProvider.get();
        NetworkProvider network = (NetworkProvider) networkProvider.get();
        Supplier counter = (Supplier) counterProvider.get();
        RemoteConfigManager remoteConfig = (RemoteConfigManager) remoteConfigProvider.get();
        SettingsManager settings = (SettingsManager) settingsProvider.get();
        SessionManager session = (SessionManager) sessionProvider.get();

        // Argument order must match the PerfComponent constructor; the trace-config and counter
        // values are both Supplier, so swapping them would still compile.
        return new PerfComponent(config, traceConfig, network, counter, remoteConfig, settings, session);
    }
}
