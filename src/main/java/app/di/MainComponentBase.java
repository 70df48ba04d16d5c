/*
 * Collects into one abstract type a long list of entry point and injector interfaces, together
 * with Hilt's FragmentComponent marker and both fragment view model entry points. The type adds no
 * code of its own. MainComponent extends it and must supply every abstract method these interfaces
 * declare, including the two view model factory accessors that forward to the activity-level
 * SingletonComponent. Code that needs one of these entry points gets it by casting the fragment's
 * component to that interface.
 */
package app.di;

import restore.RestoreViewComponent;

import app.dialog.SortDialogCallbacks;

import app.duplicates.ComponentEntryPoint;

import bottomsheet.BottomSheetComponent;

import intro.IntroPageComponent;
import intro.IntroV2Component;
import intro.IntroV3Component;

import guide.GuideFragmentComponent;
import guide.GuideSubComponent;
import guide.GuidePageComponent;
import guide.GuideStepComponent;

import walkthrough.WalkthroughEntry;
import walkthrough.WalkthroughSubComponent;
import walkthrough.WalkthroughPageComponent;
import walkthrough.WalkthroughStepComponent;

import uninstall.UninstallFragmentComponent;
import uninstall.UninstallEntry;

import dialogs.DialogComponent;
import dialogs.DialogBuilder;
import dialogs.DialogEntry;
import dialogs.ConfirmDialogComponent;
import dialogs.InfoDialogEntry;
import dialogs.LoadingDialogEntry;

import flags.FeatureFlagComponent;

import subscription.SubscriptionEntry;
import subscription.SubscriptionOfferComponent;

import home.HomeComponent;
import scancomplete.ScanCompleteComponent;
import thumbnail.ThumbnailComponent;
import restore.RestoreComponent;
import history.HistoryComponent;
import media.MediaDetailComponent;
import photos.PhotosComponent;
import settings.SettingsComponent;
import webview.WebViewComponent;
import recovery.RecoveryComponent;
import app.viewmodel.HiltViewModelFactories;
import app.album.AppFragmentComponent;
import viewer.GalleryFragmentComponent;
import filedetail.FileDetailComponent;
import feed.FeedComponent;
import mainscreen.MainScreenComponent;
import scanner.ScannerComponent;
import sylevik.SyleVikComponent;
import report.ReportComponent;
import preview.PreviewComponent;
import rating.RateDialogComponent;
import dagger.hilt.internal.GeneratedComponent;

import mainscreen.FeatureMainComponentEntry;

import app.featuremain.ui.ComponentHolder;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Only membership in this list matters, not its order. Adding an interface that declares an
 * abstract method breaks the build until MainComponent implements it. Removing one that code still
 * casts to fails only at run time.
 */
public abstract class MainComponentBase
    implements
        RateDialogComponent,
        BottomSheetComponent,
        IntroPageComponent,
        IntroV2Component,
        IntroV3Component,
        GuideFragmentComponent,
        GuideSubComponent,
        GuidePageComponent,
        GuideStepComponent,
        WalkthroughEntry,
        WalkthroughSubComponent,
        WalkthroughPageComponent,
        WalkthroughStepComponent,
        UninstallFragmentComponent,
        UninstallEntry,
        DialogComponent,
        DialogBuilder,
        DialogEntry,
        SortDialogCallbacks,
        ConfirmDialogComponent,
        InfoDialogEntry,
        LoadingDialogEntry,
        ComponentEntryPoint,
        SyleVikComponent,
        ReportComponent,
        FileDetailComponent,
        ScannerComponent,
        PreviewComponent,
        FeedComponent,
        SubscriptionEntry,
        SubscriptionOfferComponent,
        RecoveryComponent,
        MainScreenComponent,
        FeatureMainComponentEntry,
        ComponentHolder,
        AppFragmentComponent,
        GalleryFragmentComponent,
        HomeComponent,
        ScanCompleteComponent,
        FeatureFlagComponent,
        ThumbnailComponent,
        RestoreComponent,
        RestoreViewComponent,
        HistoryComponent,
        MediaDetailComponent,
        PhotosComponent,
        SettingsComponent,
        WebViewComponent,
        HiltViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint {}
