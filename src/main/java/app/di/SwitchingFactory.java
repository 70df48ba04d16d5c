/*
 * Builds each application-wide object on request, picking it by providerId; ids 0 to 11 are fixed
 * by AppComponent's constructor. Most cases take the Android context from contextModule and
 * resolve other objects through AppComponent's providers, so building one object may run several
 * other cases. For example, id 1 calls contextProvider, repoProvider and prefsProvider, which run
 * ids 2, 3 and 0. get() keeps no state of its own, so any reuse comes from how AppComponent wraps
 * each factory.
 */
package app.di;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

import com.squareup.moshi.Moshi;

import ads.AppOpenAdManager;

import adscore.AdsManager;

import config.RemoteConfigRepository;
import analytics.AnalyticsManager;
import analytics.AnalyticsManager2;
import ads.params.RemoteConfigSource;
import app.config3.RemoteConfigLoader;
import ads.AdmobManager;
import app.drawables.NetworkMonitor;
import app.billing.BillingManager;
import app.compat.NotificationFactory;
import executors.AppExecutors;
import prefs.AppPreferences;
import modules.DataModuleProvider;
import appcontext.ContextModuleProvider;
import app.di2.InjectProvider;
import app.di2.DependencyProvider;
import app.di2.NonNullProvides;

/**
 * Creates the application-wide bindings; {@code providerId} selects which one.
 */
public final class SwitchingFactory implements DependencyProvider {

    public SwitchingFactory(AppComponent appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    public final AppComponent appComponent;
    public final int providerId;

    @Override
    public final Object get() {
        // As the ids stand, the eager dependencies form no cycle: 1 needs 2, 3 and 0; 2 needs 3
        // and 4; 4 needs 5; 6 needs 7; 9 needs 2, 3, 1 and 0; 10 needs 0 and 2.
        switch (providerId) {
            case 0:
                {
                    Object companion = AppPreferences.Companion;
                    return new AppPreferences(
                            ContextModuleProvider.provideContext(appComponent.contextModule));
                }
            // The casts need id 2 and id 3, built as RemoteConfigLoader and AnalyticsManager2, to
            // be a RemoteConfigRepository and an AnalyticsManager.
            case 1:
                return new AdmobManager(
                        ContextModuleProvider.provideContext(appComponent.contextModule),
                        (RemoteConfigRepository) appComponent.contextProvider.get(),
                        (AnalyticsManager) appComponent.repoProvider.get(),
                        (AppPreferences) appComponent.prefsProvider.get());
            case 2:
                return new RemoteConfigLoader(
                        ContextModuleProvider.provideContext(appComponent.contextModule),
                        (AnalyticsManager) appComponent.repoProvider.get(),
                        (RemoteConfigSource) appComponent.networkProvider.get());
            // prefsProvider is passed as a lazy, so building AnalyticsManager2 does not run id 0.
            case 3:
                return new AnalyticsManager2(
                        ContextModuleProvider.provideContext(appComponent.contextModule),
                        InjectProvider.lazy(appComponent.prefsProvider));
            case 4:
                // roomProvider has id 5, the Moshi case below.
                return new RemoteConfigSource(
                        (Moshi) appComponent.roomProvider.get());
            case 5:
                {
                    // Moshi comes from appModule, and a null return fails here instead of reaching
                    // RemoteConfigSource.
                    Moshi api = appComponent.appModule.provideApi();
                    NonNullProvides.checkNotNullReturn(api);
                    return api;
                }
            case 6:
                return new NetworkMonitor(
                        ContextModuleProvider.provideContext(appComponent.contextModule),
                        (CoroutineScope) appComponent.dispatcherProvider.get());
            // The CoroutineScope that id 6 casts from dispatcherProvider comes from this case,
            // through dataModule.
            case 7:
                return DataModuleProvider.provide(appComponent.dataModule);
            case 8:
                return new AppExecutors();
            case 9:
                // Resolves ids 2, 3, 1 and 0 eagerly, and id 1 resolves 2, 3 and 0 again, so
                // whether the two share those objects depends on AppComponent's wrapping.
                return new AppOpenAdManager(
                        ContextModuleProvider.provideContext(appComponent.contextModule),
                        (RemoteConfigRepository) appComponent.contextProvider.get(),
                        (AnalyticsManager) appComponent.repoProvider.get(),
                        (AdsManager) appComponent.sessionProvider.get(),
                        (AppPreferences) appComponent.prefsProvider.get());
            case 10:
                {
                    Object companion = BillingManager.Companion;
                    // Unlike the other cases, which take the context from ContextModuleProvider,
                    // this one reads the Application from contextModule and null-checks it.
                    Application application = appComponent.contextModule.provideApplication();
                    NonNullProvides.checkNotNullReturn(application);
                    return new BillingManager(
                            application,
                            (AppPreferences) appComponent.prefsProvider.get(),
                            (RemoteConfigRepository) appComponent.contextProvider.get());
                }
            case 11:
                return new NotificationFactory(
                        ContextModuleProvider.provideContext(appComponent.contextModule));
            default:
                // Reached only for an id outside 0 to 11, which AppComponent's constructor never
                // passes.
                throw new AssertionError(providerId);
        }
    }
}
