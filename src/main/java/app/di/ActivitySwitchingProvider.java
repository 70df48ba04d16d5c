/*
 * Builds one view model per get() call, choosing the class by the providerId fixed at
 * construction; ids 0 to 20 follow the order in ActivityRetainedComponent. Constructor arguments
 * come from two places. Root bindings are read through appComponent's providers, either resolved
 * now with get() and cast, or wrapped with InjectProvider.lazy so they are resolved on first use.
 * The other source is the scope's savedStateHandle. Cases without arguments call the constructor
 * directly.
 */
package app.di;

import app.album.FileListViewModel;

import android.app.Application;

import dagger.Lazy;

import app.duplicates.FileScanViewModel;

import recovery.albumdetail.ReportViewModel;

import subscription.IapViewModel;

import billing.BillingRepository;
import config.RemoteConfigRepository;
import prefs.AppPreferences;
import app.detail2.FileDetailViewModel;
import app.detail4.FeedViewModel;
import duplicates.DuplicateViewModel;
import app.hilt.RemoteConfigViewModel;
import introflow.IntroV3ViewModel;
import app.language.LanguageViewModel;
import com.elnetra.featuremain.ui.FeatureMainViewModel;
import app.gallery.ViewerStateViewModel;
import app.event.RecoveryHostViewModel;
import app.detail.ThumbnailViewModel;
import app.ui.hilt.RestoredHostViewModel;
import media.MediaDetailViewModel;
import screenshotlist.HistoryViewModel;
import app.splash.SplashViewModel;
import app.uninstall.UninstallViewModel;
import feature.webview.WebViewViewModel;

import app.di2.InjectProvider;
import app.di2.DependencyProvider;
import app.di2.NonNullProvides;

/**
 * Creates the view models of one view model scope; {@code providerId} selects which one.
 */
public final class ActivitySwitchingProvider implements DependencyProvider {

    /**
     * Stores its inputs only, and nothing is resolved until get(), so a bad id shows up only when
     * that view model is requested.
     */
    public ActivitySwitchingProvider(AppComponent appComponent, ActivityRetainedComponent activityComponent, int providerId) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.providerId = providerId;
    }

    public final AppComponent appComponent;
    public final ActivityRetainedComponent activityComponent;
    public final int providerId;

    @Override
    public final Object get() {
        // Each cast must match what the AppComponent provider of that name returns, since the
        // field names do not give the type; a mismatch fails with ClassCastException inside get().
        switch (providerId) {
            case 0:
                return new ReportViewModel();

            case 1:
                return new FileDetailViewModel();

            case 2:
                return new FeedViewModel();

            case 3:
                return new DuplicateViewModel();

            case 4:
                // Building IapViewModel calls prefsProvider and billingProvider now, and
                // SwitchingFactory builds those through ids 0 and 10. contextProvider is handed
                // over as a lazy and is not called here.
                return new IapViewModel(
                        (AppPreferences) appComponent.prefsProvider.get(),
                        (BillingRepository) appComponent.billingProvider.get(),
                        InjectProvider.lazy(appComponent.contextProvider),
                        activityComponent.savedStateHandle);

            case 5:
                // contextProvider has id 2 in AppComponent, which SwitchingFactory builds as
                // RemoteConfigLoader, so this cast and those in the next two cases need that
                // object to be a RemoteConfigRepository.
                return new RemoteConfigViewModel(
                        (RemoteConfigRepository) appComponent.contextProvider.get(), activityComponent.savedStateHandle);

            case 6:
                return new IntroV3ViewModel(
                        (RemoteConfigRepository) appComponent.contextProvider.get(), activityComponent.savedStateHandle);

            case 7:
                // Fully qualified because app.hilt.RemoteConfigViewModel is imported under the
                // same simple name.
                return new app.intro.RemoteConfigViewModel(
                        (RemoteConfigRepository) appComponent.contextProvider.get(), activityComponent.savedStateHandle);

            case 8:
                return new LanguageViewModel(
                        InjectProvider.lazy(appComponent.contextProvider), activityComponent.savedStateHandle);

            case 9:
                return new FeatureMainViewModel(
                        InjectProvider.lazy(appComponent.contextProvider), activityComponent.savedStateHandle);

            case 10:
                return new FileListViewModel();

            case 11:
                return new ViewerStateViewModel();

            case 12:
                return new RecoveryHostViewModel(
                        InjectProvider.lazy(appComponent.contextProvider), activityComponent.savedStateHandle);

            case 13:
                return new ThumbnailViewModel();

            case 14:
                return new RestoredHostViewModel(
                        InjectProvider.lazy(appComponent.contextProvider), activityComponent.savedStateHandle);

            case 15:
                return new MediaDetailViewModel();

            case 16:
                return new HistoryViewModel();

            // Both arguments are lazies, so neither root binding is resolved while this view model
            // is built. This case and the next are the only ones that take root bindings but no
            // savedStateHandle.
            case 17:
                return new SplashViewModel(
                        InjectProvider.lazy(appComponent.prefsProvider), InjectProvider.lazy(appComponent.repoProvider));

            case 18:
                {
                    Object companion = FileScanViewModel.Companion;
                    Lazy repository = InjectProvider.lazy(appComponent.repoProvider);
                    Lazy preferences = InjectProvider.lazy(appComponent.prefsProvider);
                    // The Application comes straight from contextModule rather than through a
                    // provider, and the null check below stops a null from reaching the view
                    // model's constructor.
                    Application application = appComponent.contextModule.provideApplication();
                    NonNullProvides.checkNotNullReturn(application);
                    return new FileScanViewModel(repository, preferences, application);
                }

            case 19:
                return new UninstallViewModel(
                        InjectProvider.lazy(appComponent.contextProvider), activityComponent.savedStateHandle);

            case 20:
                return new WebViewViewModel(
                        InjectProvider.lazy(appComponent.contextProvider), activityComponent.savedStateHandle);

            default:
                // Reached only for an id outside 0 to 20, which ActivityRetainedComponent never
                // passes.
                throw new AssertionError(providerId);
        }
    }

}
