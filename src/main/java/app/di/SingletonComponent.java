package app.di;

import filelist.FileListModule;

import collect.CollectChecks;
import collect.ReadOnlyArrayMap;
import collect.ReadOnlyMap;

import report.ReportModule;

import subscription.SubscriptionModule;

import guide.GuideModule;

import walkthrough.WalkthroughModule;

import intro.IntroModule;

import language.LanguageModule;

import inject.StringKeyMap;
import callbacks.IndexedProvider;

import factories.ViewModelFactories;

import viewer.ViewerStateModule;

import recovery.RecoveryHostModule;

import thumbnail.ThumbnailModule;

import app.ui.hilt.FeatureFlagModule;

import media.MediaDetailModule;

import history.HistoryModule;

import splash.SplashModule;

import duplicates.FileScanModule;
import duplicates.FeatureMainModule;

import uninstall.UninstallModule;

import webview.WebViewModule;

import filedetail.FileDetailModule;

import feed.FeedModule;

import scanner.DuplicateModule;

/**
 * Activity-level component that hands out the view model factory map.
 */
public final class SingletonComponent extends AppComponentBase {

    public SingletonComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final SingletonComponent self = this;

    /**
     * Rebuilds the map on every call; the 21 keys must stay in step with the 21 view model ids in
     * ActivitySwitchingProvider.
     */
    public final ViewModelFactories.FactorySet getViewModelFactories() {
        // Fails fast if the expected size ever goes negative; 21 equals the number of puts below.
        CollectChecks.checkNonNegative(21, "expectedSize");
        ReadOnlyMap.Builder keys = new ReadOnlyMap.Builder(21);
        keys.put("rg.r", ReportModule.provide());
        keys.put("sg.k", FileDetailModule.provide());
        keys.put("vg.k", FeedModule.provide());
        keys.put("tg.o", DuplicateModule.provide());
        keys.put("xg.q", SubscriptionModule.provide());
        keys.put("cg.o", GuideModule.provide());
        keys.put("dg.m", WalkthroughModule.provide());
        keys.put("bg.r", IntroModule.provide());
        keys.put("eg.n", LanguageModule.provide());
        // Keys are class name strings and must match what the lookup side uses, so renaming a
        // class without updating its key breaks that lookup.
        keys.put("com.elnetra.featuremain.ui.c", FeatureMainModule.provide());
        keys.put("ah.c0", FileListModule.provide());
        keys.put("bh.d", ViewerStateModule.provide());
        keys.put("yg.n", RecoveryHostModule.provide());
        keys.put("fh.n", ThumbnailModule.provide());
        keys.put("eh.j", FeatureFlagModule.provide());
        keys.put("ih.k", MediaDetailModule.provide());
        keys.put("hh.o", HistoryModule.provide());
        keys.put("gg.m", SplashModule.provide());
        keys.put("pg.e0", FileScanModule.provide());
        keys.put("hg.l", UninstallModule.provide());
        keys.put("lh.e", WebViewModule.provide());
        ReadOnlyArrayMap keyMap = keys.build();
        // The 3 passed to IndexedProvider is kept as written alongside both parent components.
        return new ViewModelFactories.FactorySet(new StringKeyMap(keyMap), new IndexedProvider(3, appComponent, activityComponent));
    }
}
