/*
 * Gathers under one abstract type the member-injection interfaces of eleven activity types and the
 * Hilt entry points of an activity-level component: view model factories, the fragment component
 * builder and ComponentHost. SingletonComponent extends it and supplies an inject method for each
 * activity, plus the factory and builder accessors.
 */
package app.di;

import com.elnetra.featurefirst.intro.IntroActivity_GeneratedInjector;
import com.elnetra.featurefirst.introv2.IntroV2Activity_GeneratedInjector;
import com.elnetra.featurefirst.language.LanguageActivity_GeneratedInjector;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity_GeneratedInjector;
import com.elnetra.featurefirst.splash.SplashActivity_GeneratedInjector;
import com.elnetra.featurefirst.uninstall.UninstallActivity_GeneratedInjector;
import com.elnetra.featuremain.ui.MainActivity_GeneratedInjector;
import app.viewmodel.HiltViewModelFactories;
import com.elnetra.featuremain.ui.iap.BaseIapActivity_GeneratedInjector;
import com.elnetra.featuremain.ui.iap.IapActivity_GeneratedInjector;
import com.elnetra.featurefirst.introv3.IntroV3Activity_GeneratedInjector;
import com.elnetra.featuremain.ui.guidelinepermission.GuidelineGrantPermissionActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponent;

import app.inject.ComponentHost;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt reaches an entry point by casting the component to its interface, so dropping one from this
 * list fails at run time with a ClassCastException, not at compile time.
 */
public abstract class AppComponentBase
    implements
        IntroActivity_GeneratedInjector,
        IntroV2Activity_GeneratedInjector,
        IntroV3Activity_GeneratedInjector,
        LanguageActivity_GeneratedInjector,
        LanguageV2Activity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        UninstallActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        GuidelineGrantPermissionActivity_GeneratedInjector,
        BaseIapActivity_GeneratedInjector,
        IapActivity_GeneratedInjector,
        HiltViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ComponentHost {}
