/*
 * Acts as the activity-level component. It implements an inject method for each of eleven activity
 * types, builds fragment components and describes the app's view models to Hilt.
 * getViewModelFactories lists twenty-one view model class names with values from feature modules,
 * and pairs them with a provider built on both parents. getHiltInternalFactoryFactory passes the
 * same data to Hilt's own factory type. Activity fields are filled only with lazies over
 * AppComponent providers, and which object a field gets follows the provider's id in AppComponent,
 * not the field or provider name.
 */
package app.di;

import filelist.FileListModule;

import com.google.common.collect.ImmutableMap;

import report.ReportModule;

import subscription.SubscriptionModule;

import guide.GuideModule;

import walkthrough.WalkthroughModule;

import app.intro.FeatureModule;

import dagger.internal.LazyClassKeyMap;
import callbacks.IndexedProvider;

import app.viewmodel.HiltViewModelFactories;

import viewer.ViewerStateModule;

import recovery.RecoveryHostModule;

import app.detail.FlagModule;

import app.ui.hilt.FeatureFlagModule;

import media.MediaDetailModule;

import screenshotlist.ProvidesTrueModule;

import app.splash.SplashModule;

import app.duplicates.FeatureFlagsModule;
import duplicates.FeatureMainModule;

import app.uninstall.UninstallFlagModule;

import webview.WebViewModule;

import app.di2.InjectProvider;

import com.elnetra.base.ui.BaseFeatureActivity;
import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.language.LanguageActivity;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity;
import com.elnetra.featurefirst.splash.SplashActivity;
import com.elnetra.featurefirst.uninstall.UninstallActivity;
import com.elnetra.featuremain.ui.MainActivity;
import com.elnetra.featuremain.ui.guidelinepermission.GuidelineGrantPermissionActivity;
import com.elnetra.featuremain.ui.iap.BaseIapActivity;
import com.elnetra.featuremain.ui.iap.IapActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Its self field is the parent it passes to fragment component builders.
 */
public final class SingletonComponent extends AppComponentBase {

    /**
     * singletonComponent holds the root AppComponent, not an instance of this class;
     * activityComponent is the retained-scope parent.
     */
    public SingletonComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.singletonComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    public final AppComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final SingletonComponent self = this;

    /**
     * Builds a new key map on every call, with no caching. Its keys must match
     * ActivityRetainedComponent.getHiltViewModelMap entry for entry, since a class listed only
     * here would have no provider there.
     */
    public final HiltViewModelFactories.InjectedFactories getViewModelFactories() {
        ImmutableMap.Builder keys = ImmutableMap.builderWithExpectedSize(21);
        // Modules with the same simple name live in different packages, such as
        // app.detail.FlagModule and app.detail2.FlagModule or the two FeatureFlagsModule classes,
        // so the qualifiers on these calls pick the right one.
        keys.put("recovery.albumdetail.ReportViewModel", ReportModule.provide());
        keys.put("app.detail2.FileDetailViewModel", app.detail2.FlagModule.provideFlag());
        keys.put("app.detail4.FeedViewModel", app.detail4.FlagModule.provideFlag());
        keys.put("duplicates.DuplicateViewModel", duplicates.FeatureFlagsModule.provideEnabled());
        keys.put("subscription.IapViewModel", SubscriptionModule.provide());
        keys.put("app.hilt.RemoteConfigViewModel", GuideModule.provide());
        keys.put("introflow.IntroV3ViewModel", WalkthroughModule.provide());
        keys.put("app.intro.RemoteConfigViewModel", FeatureModule.provideFlag());
        keys.put("app.language.LanguageViewModel", app.language.FeatureModule.provideEnabled());
        // Keys are the view models' class names, which is what the lookup side uses (a Class key
        // is matched by its name), so renaming a class without updating its key breaks that
        // lookup.
        keys.put("com.elnetra.featuremain.ui.FeatureMainViewModel", FeatureMainModule.provide());
        keys.put("app.album.FileListViewModel", FileListModule.provide());
        keys.put("app.gallery.ViewerStateViewModel", ViewerStateModule.provide());
        keys.put("app.event.RecoveryHostViewModel", RecoveryHostModule.provide());
        keys.put("app.detail.ThumbnailViewModel", FlagModule.provideFlag());
        keys.put("app.ui.hilt.RestoredHostViewModel", FeatureFlagModule.provideEnabled());
        keys.put("media.MediaDetailViewModel", MediaDetailModule.provide());
        keys.put("screenshotlist.HistoryViewModel", ProvidesTrueModule.provideEnabled());
        keys.put("app.splash.SplashViewModel", SplashModule.provideEnabled());
        keys.put("app.duplicates.FileScanViewModel", FeatureFlagsModule.provideEnabled());
        keys.put("app.uninstall.UninstallViewModel", UninstallFlagModule.provideEnabled());
        keys.put("feature.webview.WebViewViewModel", WebViewModule.provide());
        // build() rejects a repeated key, so two view models can never share a name here.
        ImmutableMap keyMap = keys.build();
        // Pairs the lazily keyed set with an IndexedProvider that receives both parent components.
        return new HiltViewModelFactories.InjectedFactories(LazyClassKeyMap.of(keyMap), new IndexedProvider(3, singletonComponent, activityComponent));
    }

    /**
     * The same keys and view model component builder, in the form Hilt's own
     * DefaultViewModelFactories reads them.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds the key map through getViewModelFactories, then hands its factories
        // and defaultFactory fields to Hilt's newInstance.
        HiltViewModelFactories.InjectedFactories factories = getViewModelFactories();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                factories.factories, factories.defaultFactory);
    }

    /** Fragment components of this activity are built on both parent components. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The root goes first and this activity-level component second, the same order as
        // MainComponent's constructor parameters.
        return new FragmentCBuilder(singletonComponent, self);
    }

    /**
     * The @Inject fields of BaseFeatureActivity, in declaration order; each is a lazy over the
     * root's provider, so nothing is created before first use.
     */
    private void injectBaseFeatureActivity(BaseFeatureActivity instance) {
        // Field names and provider names do not line up with what gets built. Traced through
        // AppComponent's ids, lazyNetworkMonitor reads analyticsProvider, id 6, which
        // SwitchingFactory builds as NetworkMonitor. Likewise lazyAnalytics reads repoProvider, id
        // 3, built as AnalyticsManager2. roomProvider, networkProvider, dispatcherProvider and
        // workerProvider are not injected here.
        instance.lazyPrefs = InjectProvider.lazy(singletonComponent.prefsProvider);
        instance.lazyAdEventHandler = InjectProvider.lazy(singletonComponent.sessionProvider);
        instance.lazyAnalytics = InjectProvider.lazy(singletonComponent.repoProvider);
        instance.lazyAdConfig = InjectProvider.lazy(singletonComponent.contextProvider);
        instance.lazyNetworkMonitor = InjectProvider.lazy(singletonComponent.analyticsProvider);
        instance.lazyExecutors = InjectProvider.lazy(singletonComponent.adProvider);
        instance.lazyAppOpenAdManager = InjectProvider.lazy(singletonComponent.viewModelProvider);
        instance.lazyBillingManager = InjectProvider.lazy(singletonComponent.billingProvider);
    }

    /**
     * Each of these delegating methods compiles only because its activity type is a
     * BaseFeatureActivity, and they differ only in the type they accept.
     */
    @Override
    public final void injectIntroActivity(IntroActivity activity) {
        injectBaseFeatureActivity(activity);
    }

    @Override
    public final void injectIntroV2Activity(IntroV2Activity activity) {
        injectBaseFeatureActivity(activity);
    }

    @Override
    public final void injectIntroV3Activity(IntroV3Activity activity) {
        injectBaseFeatureActivity(activity);
    }

    @Override
    public final void injectLanguageActivity(LanguageActivity activity) {
        injectBaseFeatureActivity(activity);
    }

    @Override
    public final void injectLanguageV2Activity(LanguageV2Activity activity) {
        injectBaseFeatureActivity(activity);
    }

    /** The splash is not a BaseFeatureActivity; it holds its own lazies. */
    @Override
    public final void injectSplashActivity(SplashActivity activity) {
        // Unlike the base set, it gets workerProvider, id 11, built as NotificationFactory, and it
        // skips analyticsProvider and adProvider.
        activity.appPreferencesLazy = InjectProvider.lazy(singletonComponent.prefsProvider);
        activity.adsManagerLazy = InjectProvider.lazy(singletonComponent.sessionProvider);
        activity.analyticsManagerLazy = InjectProvider.lazy(singletonComponent.repoProvider);
        activity.remoteConfigRepositoryLazy = InjectProvider.lazy(singletonComponent.contextProvider);
        activity.appOpenAdManagerLazy = InjectProvider.lazy(singletonComponent.viewModelProvider);
        activity.notificationHelperLazy = InjectProvider.lazy(singletonComponent.workerProvider);
        activity.billingManagerLazy = InjectProvider.lazy(singletonComponent.billingProvider);
    }

    @Override
    public final void injectUninstallActivity(UninstallActivity activity) {
        injectBaseFeatureActivity(activity);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        injectBaseFeatureActivity(activity);
    }

    /** This screen has no injected fields. */
    @Override
    public final void injectGuidelineGrantPermissionActivity(GuidelineGrantPermissionActivity activity) {
    }

    /**
     * BaseIapActivity and IapActivity receive exactly the same fields.
     */
    @Override
    public final void injectBaseIapActivity(BaseIapActivity activity) {
        injectBaseFeatureActivity(activity);
    }

    @Override
    public final void injectIapActivity(IapActivity activity) {
        injectBaseFeatureActivity(activity);
    }
}
