/*
 * Runs field injection for one of ten activity types when the callback's a() method fires, with
 * the type fixed by the kind passed at construction. For kinds 0 through 6 it takes the app-wide
 * component from the activity's j() result and assigns eight lazy fields from its providers. The
 * activity's injected flag guards this so it happens only once. Kind 7 sets the flag and only
 * touches the injector it gets back. Kinds 8 and above hand the work to the activity's own
 * inject().
 */
package app.intro;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.di.AppComponent;
import app.di.SingletonComponent;
import app.duplicates.MainActivityInjector;
import app.guideline.GuidelineGrantPermissionActivityInjector;
import app.hilt.IntroV2ActivityInjector;
import app.introv3.IntroV3ActivityInjector;
import app.language.LanguageActivityInjector;
import app.navigation.LanguageV2ActivityInjector;
import app.uninstall.UninstallActivityInjector;
import com.elnetra.base.ui.BaseFeatureActivity;
import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.language.LanguageActivity;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity;
import com.elnetra.featurefirst.uninstall.UninstallActivity;
import com.elnetra.featuremain.ui.Hilt_MainActivity;
import com.elnetra.featuremain.ui.MainActivity;
import com.elnetra.featuremain.ui.guidelinepermission.GuidelineGrantPermissionActivity;
import com.elnetra.featuremain.ui.guidelinepermission.Hilt_GuidelineGrantPermissionActivity;
import com.elnetra.featuremain.ui.iap.BaseIapActivity;
import com.elnetra.featuremain.ui.iap.Hilt_IapActivity;

public final class ActivityInjector implements g.b_2 {

    /**
     * The activity to inject. Its runtime class must match kind, or the cast in a() throws
     * ClassCastException.
     */
    public final AppCompatActivity target;

    /**
     * Selects the branch in a() by activity class: 0 intro, 1 intro v2, 2 intro v3, 3 language, 4
     * language v2, 5 uninstall, 6 main, 7 guideline permission, 8 base in-app purchase, and any
     * other value the generated in-app purchase activity.
     */
    public final int kind;

    public ActivityInjector(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The ComponentActivity argument is never read; every branch works on target.
     */
    @Override
    public final void a(ComponentActivity it) {
        switch (kind) {
            case 0: {
                IntroActivity p = (IntroActivity) target;
                // injected is set before any lookup, so later calls skip this block even if a cast
                // below throws.
                if (!p.injected) {
                    p.injected = true;
                    // The j() result must be both the per-activity injector type and a
                    // SingletonComponent. Its singletonComponent supplies the providers for all
                    // eight fields.
                    AppComponent c = ((SingletonComponent) ((IntroActivityInjector) p.j())).singletonComponent;
                    // Each provider is passed through zh.a_2.a and the result stored. Branches 0
                    // to 6 set the same eight fields in the same order.
                    p.lazyPrefs = zh.a_2.a(c.prefsProvider);
                    p.lazySession = zh.a_2.a(c.sessionProvider);
                    p.lazyRepo = zh.a_2.a(c.repoProvider);
                    p.lazyAdConfig = zh.a_2.a(c.contextProvider);
                    p.lazyAnalytics = zh.a_2.a(c.analyticsProvider);
                    p.lazyAds = zh.a_2.a(c.adProvider);
                    p.lazyViewModels = zh.a_2.a(c.viewModelProvider);
                    p.lazyBilling = zh.a_2.a(c.billingProvider);
                    return;
                }
                // A second a() call on an already injected activity returns here without doing
                // anything.
                return;
            }
            // Same steps as kind 0, applied to the intro v2 activity and cast through its own
            // injector type.
            case 1: {
                IntroV2Activity p = (IntroV2Activity) target;
                if (!p.injected) {
                    p.injected = true;
                    AppComponent c = ((SingletonComponent) ((IntroV2ActivityInjector) p.j())).singletonComponent;
                    p.lazyPrefs = zh.a_2.a(c.prefsProvider);
                    p.lazySession = zh.a_2.a(c.sessionProvider);
                    p.lazyRepo = zh.a_2.a(c.repoProvider);
                    p.lazyAdConfig = zh.a_2.a(c.contextProvider);
                    p.lazyAnalytics = zh.a_2.a(c.analyticsProvider);
                    p.lazyAds = zh.a_2.a(c.adProvider);
                    p.lazyViewModels = zh.a_2.a(c.viewModelProvider);
                    p.lazyBilling = zh.a_2.a(c.billingProvider);
                    return;
                }
                return;
            }
            // Same steps again for the intro v3 activity.
            case 2: {
                IntroV3Activity p = (IntroV3Activity) target;
                if (!p.injected) {
                    p.injected = true;
                    AppComponent c = ((SingletonComponent) ((IntroV3ActivityInjector) p.j())).singletonComponent;
                    p.lazyPrefs = zh.a_2.a(c.prefsProvider);
                    p.lazySession = zh.a_2.a(c.sessionProvider);
                    p.lazyRepo = zh.a_2.a(c.repoProvider);
                    p.lazyAdConfig = zh.a_2.a(c.contextProvider);
                    p.lazyAnalytics = zh.a_2.a(c.analyticsProvider);
                    p.lazyAds = zh.a_2.a(c.adProvider);
                    p.lazyViewModels = zh.a_2.a(c.viewModelProvider);
                    p.lazyBilling = zh.a_2.a(c.billingProvider);
                    return;
                }
                return;
            }
            // Kinds 3 to 5 repeat the same steps for the language, language v2 and uninstall
            // activities.
            case 3: {
                LanguageActivity p = (LanguageActivity) target;
                if (!p.injected) {
                    p.injected = true;
                    AppComponent c = ((SingletonComponent) ((LanguageActivityInjector) p.j())).singletonComponent;
                    p.lazyPrefs = zh.a_2.a(c.prefsProvider);
                    p.lazySession = zh.a_2.a(c.sessionProvider);
                    p.lazyRepo = zh.a_2.a(c.repoProvider);
                    p.lazyAdConfig = zh.a_2.a(c.contextProvider);
                    p.lazyAnalytics = zh.a_2.a(c.analyticsProvider);
                    p.lazyAds = zh.a_2.a(c.adProvider);
                    p.lazyViewModels = zh.a_2.a(c.viewModelProvider);
                    p.lazyBilling = zh.a_2.a(c.billingProvider);
                    return;
                }
                return;
            }
            case 4: {
                LanguageV2Activity p = (LanguageV2Activity) target;
                if (!p.injected) {
                    p.injected = true;
                    AppComponent c = ((SingletonComponent) ((LanguageV2ActivityInjector) p.j())).singletonComponent;
                    p.lazyPrefs = zh.a_2.a(c.prefsProvider);
                    p.lazySession = zh.a_2.a(c.sessionProvider);
                    p.lazyRepo = zh.a_2.a(c.repoProvider);
                    p.lazyAdConfig = zh.a_2.a(c.contextProvider);
                    p.lazyAnalytics = zh.a_2.a(c.analyticsProvider);
                    p.lazyAds = zh.a_2.a(c.adProvider);
                    p.lazyViewModels = zh.a_2.a(c.viewModelProvider);
                    p.lazyBilling = zh.a_2.a(c.billingProvider);
                    return;
                }
                return;
            }
            case 5: {
                UninstallActivity p = (UninstallActivity) target;
                if (!p.injected) {
                    p.injected = true;
                    AppComponent c = ((SingletonComponent) ((UninstallActivityInjector) p.j())).singletonComponent;
                    p.lazyPrefs = zh.a_2.a(c.prefsProvider);
                    p.lazySession = zh.a_2.a(c.sessionProvider);
                    p.lazyRepo = zh.a_2.a(c.repoProvider);
                    p.lazyAdConfig = zh.a_2.a(c.contextProvider);
                    p.lazyAnalytics = zh.a_2.a(c.analyticsProvider);
                    p.lazyAds = zh.a_2.a(c.adProvider);
                    p.lazyViewModels = zh.a_2.a(c.viewModelProvider);
                    p.lazyBilling = zh.a_2.a(c.billingProvider);
                    return;
                }
                return;
            }
            // The flag and j() are reached through the main activity's generated base class. The
            // target is then cast to MainActivity so the fields declared on BaseFeatureActivity
            // can be set.
            case 6: {
                Hilt_MainActivity p = (Hilt_MainActivity) target;
                if (!p.injected) {
                    p.injected = true;
                    // Here the injector cast comes before the component cast, but the component
                    // reached is the same singletonComponent as in the other branches.
                    MainActivityInjector q = (MainActivityInjector) p.j();
                    BaseFeatureActivity r = (MainActivity) p;
                    AppComponent c = ((SingletonComponent) q).singletonComponent;
                    r.lazyPrefs = zh.a_2.a(c.prefsProvider);
                    r.lazySession = zh.a_2.a(c.sessionProvider);
                    r.lazyRepo = zh.a_2.a(c.repoProvider);
                    r.lazyAdConfig = zh.a_2.a(c.contextProvider);
                    r.lazyAnalytics = zh.a_2.a(c.analyticsProvider);
                    r.lazyAds = zh.a_2.a(c.adProvider);
                    r.lazyViewModels = zh.a_2.a(c.viewModelProvider);
                    r.lazyBilling = zh.a_2.a(c.billingProvider);
                    return;
                }
                return;
            }
            // The guideline permission activity gets no fields here. The flag is set and the cast
            // results are left unused.
            case 7: {
                Hilt_GuidelineGrantPermissionActivity p = (Hilt_GuidelineGrantPermissionActivity) target;
                if (!p.injected) {
                    p.injected = true;
                    GuidelineGrantPermissionActivityInjector r = (GuidelineGrantPermissionActivityInjector) p.j();
                    GuidelineGrantPermissionActivity s = (GuidelineGrantPermissionActivity) p;
                    // getClass() throws NullPointerException if j() returned null, so a missing
                    // injector still fails on this line.
                    r.getClass();
                    return;
                }
                return;
            }
            // No injected check is made in this branch, so every a() call reaches inject()
            // whatever earlier calls did.
            case 8: {
                BaseIapActivity q = (BaseIapActivity) target;
                q.inject();
                return;
            }
            // Every kind above 8, and any negative kind, ends here and expects a Hilt_IapActivity
            // target.
            default: {
                Hilt_IapActivity q = (Hilt_IapActivity) target;
                q.inject();
                return;
            }
        }
    }
}
