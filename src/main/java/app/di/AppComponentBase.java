package app.di;

import intro.IntroComponent;
import guide.GuideComponent;
import language.LanguageComponent;
import navigation.NavigationComponent;
import splash.SplashComponent;
import uninstall.UninstallComponent;
import duplicates.DuplicatesComponent;
import factories.ViewModelFactories;
import subscription.SubscriptionComponent;
import subscription.SubscriptionBillingComponent;
import walkthrough.WalkthroughComponent;
import launcher.LauncherComponent;
import scopes.ActivityScopeComponent;
import markers.ComponentMarker;

/**
 * Aggregates every application-level entry point so that one object can be cast to any of them;
 * adding a feature interface here makes it reachable from this component.
 */
public abstract class AppComponentBase
    implements
        IntroComponent,
        GuideComponent,
        WalkthroughComponent,
        LanguageComponent,
        NavigationComponent,
        SplashComponent,
        UninstallComponent,
        DuplicatesComponent,
        LauncherComponent,
        SubscriptionComponent,
        SubscriptionBillingComponent,
        ViewModelFactories.ActivityFactories,
        ActivityScopeComponent,
        ComponentMarker {}
