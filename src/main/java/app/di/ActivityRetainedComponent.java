/*
 * Serves as the view model component. It holds one SavedStateHandle and twenty-one
 * ActivitySwitchingProvider instances with ids 0 to 20, each bound to this component.
 * getHiltViewModelMap publishes those providers under view model class names. HiltViewModelFactory
 * picks one by the requested class and calls get(), which builds the view model and may read
 * savedStateHandle from here. The keys here and in SingletonComponent.getViewModelFactories must
 * stay the same set, because one lists the classes Hilt treats as its view models and the other
 * supplies their providers.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

public final class ActivityRetainedComponent extends ViewModelComponentBase {

    /**
     * Each provider is created unwrapped, not through InjectProvider.provider, and
     * ActivitySwitchingProvider.get uses new each time, so every get() builds a fresh view model.
     */
    public ActivityRetainedComponent(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        // Assigned before the providers are created, and the providers read it only inside get(),
        // never in their constructor, so it is always set when a view model needs it.
        this.savedStateHandle = savedStateHandle;
        // Ids are positional: the id picks the switch case in ActivitySwitchingProvider.get, and
        // the field name does not say which view model it builds. For example, homeProvider has id
        // 0, which builds ReportViewModel, and it is registered under that class name below.
        homeProvider = new ActivitySwitchingProvider(appComponent, this, 0);
        settingsProvider = new ActivitySwitchingProvider(appComponent, this, 1);
        detailProvider = new ActivitySwitchingProvider(appComponent, this, 2);
        searchProvider = new ActivitySwitchingProvider(appComponent, this, 3);
        listProvider = new ActivitySwitchingProvider(appComponent, this, 4);
        editProvider = new ActivitySwitchingProvider(appComponent, this, 5);
        historyProvider = new ActivitySwitchingProvider(appComponent, this, 6);
        favoriteProvider = new ActivitySwitchingProvider(appComponent, this, 7);
        profileProvider = new ActivitySwitchingProvider(appComponent, this, 8);
        onboardingProvider = new ActivitySwitchingProvider(appComponent, this, 9);
        splashProvider = new ActivitySwitchingProvider(appComponent, this, 10);
        previewProvider = new ActivitySwitchingProvider(appComponent, this, 11);
        playerProvider = new ActivitySwitchingProvider(appComponent, this, 12);
        downloadProvider = new ActivitySwitchingProvider(appComponent, this, 13);
        shareProvider = new ActivitySwitchingProvider(appComponent, this, 14);
        notifyProvider = new ActivitySwitchingProvider(appComponent, this, 15);
        themeProvider = new ActivitySwitchingProvider(appComponent, this, 16);
        languageProvider = new ActivitySwitchingProvider(appComponent, this, 17);
        permissionProvider = new ActivitySwitchingProvider(appComponent, this, 18);
        tutorialProvider = new ActivitySwitchingProvider(appComponent, this, 19);
        feedbackProvider = new ActivitySwitchingProvider(appComponent, this, 20);
    }

    public final ActivitySwitchingProvider homeProvider;

    public final ActivitySwitchingProvider settingsProvider;

    public final ActivitySwitchingProvider detailProvider;

    public final ActivitySwitchingProvider searchProvider;

    public final ActivitySwitchingProvider listProvider;

    public final ActivitySwitchingProvider editProvider;

    public final ActivitySwitchingProvider historyProvider;

    public final ActivitySwitchingProvider favoriteProvider;

    public final ActivitySwitchingProvider profileProvider;

    public final ActivitySwitchingProvider onboardingProvider;

    public final ActivitySwitchingProvider splashProvider;

    public final ActivitySwitchingProvider previewProvider;

    public final ActivitySwitchingProvider playerProvider;

    public final ActivitySwitchingProvider downloadProvider;

    public final ActivitySwitchingProvider shareProvider;

    public final ActivitySwitchingProvider notifyProvider;

    public final ActivitySwitchingProvider themeProvider;

    public final ActivitySwitchingProvider languageProvider;

    public final ActivitySwitchingProvider permissionProvider;

    public final ActivitySwitchingProvider tutorialProvider;

    public final ActivitySwitchingProvider feedbackProvider;
    /**
     * Handed to every view model this component builds that takes a SavedStateHandle; the
     * providers reach it through the component they were given.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * One provider per view model, keyed by the view model's class name in the same order as the
     * keys of SingletonComponent.getViewModelFactories; HiltViewModelFactory looks the requested
     * class up here.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // The expected size of 21 matches the number of put calls. build() throws on a repeated
        // key, so adding a view model needs one new key here and one new provider and id above.
        ImmutableMap.Builder providers = ImmutableMap.builderWithExpectedSize(21);
        providers.put("recovery.albumdetail.ReportViewModel", homeProvider);
        providers.put("app.detail2.FileDetailViewModel", settingsProvider);
        providers.put("app.detail4.FeedViewModel", detailProvider);
        providers.put("duplicates.DuplicateViewModel", searchProvider);
        providers.put("subscription.IapViewModel", listProvider);
        // Two view models share the simple name RemoteConfigViewModel, in app.hilt and app.intro,
        // so the keys must be fully qualified names to stay distinct.
        providers.put("app.hilt.RemoteConfigViewModel", editProvider);
        providers.put("introflow.IntroV3ViewModel", historyProvider);
        providers.put("app.intro.RemoteConfigViewModel", favoriteProvider);
        providers.put("app.language.LanguageViewModel", profileProvider);
        providers.put("com.elnetra.featuremain.ui.FeatureMainViewModel", onboardingProvider);
        providers.put("app.album.FileListViewModel", splashProvider);
        providers.put("app.gallery.ViewerStateViewModel", previewProvider);
        providers.put("app.event.RecoveryHostViewModel", playerProvider);
        providers.put("app.detail.ThumbnailViewModel", downloadProvider);
        providers.put("app.ui.hilt.RestoredHostViewModel", shareProvider);
        providers.put("media.MediaDetailViewModel", notifyProvider);
        providers.put("screenshotlist.HistoryViewModel", themeProvider);
        providers.put("app.splash.SplashViewModel", languageProvider);
        providers.put("app.duplicates.FileScanViewModel", permissionProvider);
        providers.put("app.uninstall.UninstallViewModel", tutorialProvider);
        providers.put("feature.webview.WebViewViewModel", feedbackProvider);
        // LazyClassKeyMap lets callers look entries up by Class while the keys stay stored as
        // strings.
        return LazyClassKeyMap.of(providers.build());
    }

    /** No view model here is created through an assisted factory. */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Empty, so a lookup here finds no class at all.
        return Collections.emptyMap();
    }
}
