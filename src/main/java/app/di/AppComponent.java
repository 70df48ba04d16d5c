package app.di;

import inject.InjectProvider;
import inject.InstanceProvider;

import modules.AppModule;
import modules.ApiModule;
import appcontext.ContextModule;

/**
 * Application root; it owns the three modules and one provider per app-wide binding.
 */
public final class AppComponent extends SubComponentBase {

    public AppComponent(
            AppModule appCommon,
            ContextModule appConfig,
            ApiModule networkModule
    ) {
        // Modules are assigned before the providers are created, because SwitchingFactory reads
        // them when get runs.
        this.contextModule = appConfig;
        this.appModule = appCommon;
        this.dataModule = networkModule;
        // Each provider holds a factory with a fixed id; field names do not describe what the id
        // builds. For example, roomProvider uses id 5 and returns the ApiService, while
        // contextProvider uses id 2 and returns RemoteConfigLoader. Swapping an id changes the
        // type that every caller casts.
        prefsProvider = InjectProvider.provider(new SwitchingFactory(this, 0));
        repoProvider = InjectProvider.provider(new SwitchingFactory(this, 3));
        roomProvider = InjectProvider.provider(new SwitchingFactory(this, 5));
        networkProvider = InjectProvider.provider(new SwitchingFactory(this, 4));
        contextProvider = InjectProvider.provider(new SwitchingFactory(this, 2));
        sessionProvider = InjectProvider.provider(new SwitchingFactory(this, 1));
        dispatcherProvider = InjectProvider.provider(new SwitchingFactory(this, 7));
        analyticsProvider = InjectProvider.provider(new SwitchingFactory(this, 6));
        adProvider = InjectProvider.provider(new SwitchingFactory(this, 8));
        viewModelProvider = InjectProvider.provider(new SwitchingFactory(this, 9));
        billingProvider = InjectProvider.provider(new SwitchingFactory(this, 10));
        workerProvider = InjectProvider.provider(new SwitchingFactory(this, 11));
    }

    public final ContextModule contextModule;

    public final AppModule appModule;

    public final ApiModule dataModule;

    public final InstanceProvider prefsProvider;

    public final InstanceProvider repoProvider;

    public final InstanceProvider roomProvider;

    public final InstanceProvider networkProvider;

    public final InstanceProvider contextProvider;

    public final InstanceProvider sessionProvider;

    public final InstanceProvider dispatcherProvider;

    public final InstanceProvider analyticsProvider;

    public final InstanceProvider adProvider;

    public final InstanceProvider viewModelProvider;

    public final InstanceProvider billingProvider;

    public final InstanceProvider workerProvider;
    public final AppComponent self = this;
}
