package app.di;

import app.di2.InjectProvider;
import app.di2.DependencyProvider;

import com.elnetra.android.App;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import java.util.Collections;
import java.util.Set;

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
        // builds. For example, roomProvider uses id 5 and returns the Moshi instance, while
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

    public final DependencyProvider prefsProvider;

    public final DependencyProvider repoProvider;

    public final DependencyProvider roomProvider;

    public final DependencyProvider networkProvider;

    public final DependencyProvider contextProvider;

    public final DependencyProvider sessionProvider;

    public final DependencyProvider dispatcherProvider;

    public final DependencyProvider analyticsProvider;

    public final DependencyProvider adProvider;

    public final DependencyProvider viewModelProvider;

    public final DependencyProvider billingProvider;

    public final DependencyProvider workerProvider;
    public final AppComponent self = this;

    /** The application has no injected members of its own. */
    @Override
    public final void injectApp(App app) {
    }

    /** The retained (view model scope) component is built from here for each activity. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }

    /** No module opts out of Hilt's Fragment.getContext() fix. */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
