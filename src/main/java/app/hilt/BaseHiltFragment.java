/*
 * Lets one abstract fragment base serve twelve concrete fragments, with the constructor's variant
 * number picking the subclass and component type that each switch expects. On attach it wraps the
 * host context in a ComponentContextWrapper, then assigns six dependency fields on FilterHost from
 * the AppComponent, once per instance. The component comes from a FragmentComponentHolder. The
 * holder is created on first demand under a double-checked lock and shared by generatedComponent,
 * the getComponent helpers and injection. getContext returns the cached wrapper, the layout
 * inflater is cloned into a fresh wrapper, and the view-model factory is routed through
 * HiltViewModelFactories. Within each method the branches do the same work, so variant changes
 * only the casts that injectMembers makes.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.di.AppComponent;
import app.di.MainComponent;
import app.di2.InjectProvider;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import intro.IntroPageComponent;
import intro.IntroV2Component;
import intro.IntroV3Component;
import app.screen.FilterHost;
import subscription.SubscriptionFragment;
import subscription.SubscriptionEntry;
import app.uninstall.UninstallFragment;
import uninstall.UninstallFragmentComponent;
import app.uninstall.UninstallReasonFragment;
import uninstall.UninstallEntry;
import app.viewmodel.HiltViewModelFactories;
import feature.webview.WebViewFragment;
import walkthrough.WalkthroughEntry;
import walkthrough.WalkthroughPageComponent;
import walkthrough.WalkthroughStepComponent;
import walkthrough.WalkthroughSubComponent;
import webview.WebViewComponent;

/** Shared Hilt base for several fragments; {@code variant} selects which fragment is being injected. */
public abstract class BaseHiltFragment extends FilterHost implements GeneratedComponentManager {
    /**
     * Cached wrapper around the host context. Whichever prepareContext method runs first while
     * this is null builds it, and it is built at most once. getContext returns it, and
     * onAttach(Activity) checks it against the activity on a later attach.
     */
    public ComponentContextWrapper componentContext;
    /**
     * volatile so that the null tests made outside the lock see a fully built holder once another
     * thread has published it. This class sets it once and never clears it.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context at the
     * moment the wrapper was built. When true, getContext keeps returning the wrapper after
     * super.getContext() becomes null. When false, getContext returns null at that point.
     */
    public boolean contextReady = false;
    /**
     * Monitor used only for creating the holder; nothing else in this class synchronizes on it.
     */
    public final Object lock = new Object();
    /**
     * Makes injectMembers assign the six fields only once per instance, even if both onAttach
     * overloads run or the fragment attaches again. It is set before the component is fetched.
     */
    public boolean membersInjected = false;
    /**
     * Picks the branch in every switch. Values 0 to 10 map to specific subclasses in
     * injectMembers. Any other value, negatives included, falls to default and means
     * SubscriptionFragment. It must match the concrete class, or the host cast in injectMembers
     * throws ClassCastException.
     */
    public final int variant;

    /**
     * Serves variant 3 with the same lazy holder creation as the inline branches of
     * generatedComponent. The second null check inside the lock stops two threads that both saw
     * null from each creating a holder.
     */
    private Object getComponentOne() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        // Holder creation is guarded, but generatedComponent() is called outside the lock, so
        // whether the component itself is built once depends on FragmentComponentHolder.
        return componentManager.generatedComponent();
    }


    /**
     * Serves variant 4. All eight helpers test and set the one componentManager field, so
     * whichever runs first creates the holder that every later call reuses.
     */
    private Object getComponentTwo() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Serves variant 5 with the same sequence: check, lock, check again, then delegate to the
     * shared holder.
     */
    private Object getComponentThree() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Serves variant 6; identical to the helpers above.
     */
    private Object getComponentFour() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Serves variant 7; identical to the helpers above.
     */
    private Object getComponentFive() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Serves variant 8, the UninstallReasonFragment case.
     */
    private Object getComponentSix() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Serves variant 9, the UninstallFragment case.
     */
    private Object getComponentSeven() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Serves variant 10, the WebViewFragment case, and is the last of the helpers that
     * generatedComponent delegates to.
     */
    private Object getComponentEight() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * Passes the layout resource up to FilterHost and fixes the variant for the instance's
     * lifetime. Because the field is final, each subclass chooses its branch once, by the value it
     * passes here.
     */
    public BaseHiltFragment(int contentLayoutId, int variant) {
        super(contentLayoutId);
        this.variant = variant;
    }


    /**
     * Builds the wrapper only while componentContext is null, so later calls return without
     * reading the host context. It uses super.getContext() rather than the overridden getContext,
     * which would call back into this method. Variant 3 uses it from getContext and from both
     * onAttach overloads.
     */
    public void prepareContextFirst() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Computed from the same host context at creation. It is not recomputed later, because
            // the whole block is skipped once the wrapper exists.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body as prepareContextFirst; used for variant 4.
     */
    public void prepareContextSecond() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 5.
     */
    public void prepareContextThird() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 6.
     */
    public void prepareContextFourth() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 7.
     */
    public void prepareContextFifth() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 8.
     */
    public void prepareContextSixth() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 9.
     */
    public void prepareContextSeventh() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for the default branch, that is, any variant outside 0 to 10.
     */
    public void prepareContextEighth() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 10.
     */
    public void prepareContextNinth() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 0. Because all twelve prepare methods are identical, it makes no
     * difference which one a branch calls.
     */
    public void prepareContextTenth() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 1.
     */
    public void prepareContextEleventh() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Same body; used for variant 2.
     */
    public void prepareContextTwelfth() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Fetches the component through generatedComponent and casts it to the branch's component
     * type. It then reads appComponent through a MainComponent cast and assigns six fields on the
     * FilterHost view of this fragment. The host cast names the concrete subclass expected for the
     * variant; for example, variant 9 expects UninstallFragment. Every call after the first does
     * nothing.
     */
    public void injectMembers() {
        switch (variant) {
            case 0: {
                if (!membersInjected) {
                    // Set before the lookup below. If the lookup or a cast throws, the flag stays
                    // true and later calls do not retry.
                    membersInjected = true;
                    MainComponent injector = (MainComponent) generatedComponent();
                    // Throws ClassCastException if this instance is not the subclass meant for
                    // variant 0. After the cast the value is used only as a FilterHost.
                    FilterHost host = (com.elnetra.featurefirst.introv2.IntroV2NativeFullAdFragment) this;
                    // appComponent is read through MainComponent whatever type the branch cast to,
                    // so the component object must be a MainComponent as well.
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    // Fields are paired with providers as follows: remoteConfigRepositoryLazy gets
                    // contextProvider, networkConnectionManagerLazy gets analyticsProvider,
                    // appExecutorsLazy gets adProvider, appPreferencesLazy gets prefsProvider,
                    // adsManagerLazy gets sessionProvider and analyticsManagerLazy gets
                    // repoProvider. Every branch uses this same pairing, so a change here has to
                    // be made in all twelve.
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                // Returns whether or not injection happened this time, so no case falls through
                // into the next.
                return;
            }
            case 1: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 1 expects an IntroPageComponent and an IntroPage1Fragment. The
                    // component cast comes first, so a wrong component type fails before a wrong
                    // subclass.
                    IntroPageComponent injector = (IntroPageComponent) generatedComponent();
                    FilterHost host = (com.elnetra.featurefirst.introv2.IntroPage1Fragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 2: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 2 expects an IntroV2Component and an IntroPage2Fragment.
                    IntroV2Component injector = (IntroV2Component) generatedComponent();
                    FilterHost host = (com.elnetra.featurefirst.introv2.IntroPage2Fragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 3: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 3 expects an IntroV3Component and an IntroV2Page3Fragment.
                    IntroV3Component injector = (IntroV3Component) generatedComponent();
                    FilterHost host = (com.elnetra.featurefirst.introv2.IntroV2Page3Fragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 4: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 4 expects a WalkthroughEntry and an IntroV3NativeFullAdFragment.
                    WalkthroughEntry injector = (WalkthroughEntry) generatedComponent();
                    FilterHost host = (com.elnetra.featurefirst.introv3.IntroV3NativeFullAdFragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 5: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 5 expects a WalkthroughPageComponent and an IntroV3Page1Fragment.
                    WalkthroughPageComponent injector = (WalkthroughPageComponent) generatedComponent();
                    FilterHost host = (com.elnetra.featurefirst.introv3.IntroV3Page1Fragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 6: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 6 expects a WalkthroughStepComponent and an IntroV3Page2Fragment.
                    WalkthroughStepComponent injector = (WalkthroughStepComponent) generatedComponent();
                    FilterHost host = (com.elnetra.featurefirst.introv3.IntroV3Page2Fragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 7: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 7 expects a WalkthroughSubComponent and an IntroV3Page3Fragment.
                    WalkthroughSubComponent injector = (WalkthroughSubComponent) generatedComponent();
                    FilterHost host = (com.elnetra.featurefirst.introv3.IntroV3Page3Fragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 8: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 8 expects an UninstallEntry and an UninstallReasonFragment.
                    UninstallEntry injector = (UninstallEntry) generatedComponent();
                    FilterHost host = (UninstallReasonFragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 9: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 9 expects an UninstallFragmentComponent and an UninstallFragment.
                    UninstallFragmentComponent injector = (UninstallFragmentComponent) generatedComponent();
                    FilterHost host = (UninstallFragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            case 10: {
                if (!membersInjected) {
                    membersInjected = true;
                    // Variant 10 expects a WebViewComponent and a WebViewFragment.
                    WebViewComponent injector = (WebViewComponent) generatedComponent();
                    FilterHost host = (WebViewFragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
            // Any variant outside 0 to 10 lands here and expects a SubscriptionEntry and a
            // SubscriptionFragment. For example, a variant of 11 or -1 throws ClassCastException
            // unless the instance is a SubscriptionFragment.
            default: {
                if (!membersInjected) {
                    membersInjected = true;
                    SubscriptionEntry injector = (SubscriptionEntry) generatedComponent();
                    FilterHost host = (SubscriptionFragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
                    host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
                }
                return;
            }
        }
    }


    /**
     * Returns null only while the framework context is null and contextReady is false, for
     * instance before the first attach. Otherwise it makes sure the wrapper exists and returns it
     * instead of the raw host context. Each branch calls a different prepare method, but they all
     * do the same work.
     */
    @Override
    public Context getContext() {
        switch (variant) {
            case 0 : {
        // If the fragment has detached and contextReady is true, this test passes and the earlier
        // wrapper is returned, because the prepare step below skips building while one already
        // exists.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // When the host context is set but no wrapper exists yet, the wrapper is built here on
        // demand rather than waiting for onAttach.
        prepareContextTenth();
        return componentContext;
            }
            case 1 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextEleventh();
        return componentContext;
            }
            case 2 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextTwelfth();
        return componentContext;
            }
            case 3 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Variant 3 uses prepareContextFirst, matching the choice made for variant 3 in both
        // onAttach overloads.
        prepareContextFirst();
        return componentContext;
            }
            case 4 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextSecond();
        return componentContext;
            }
            case 5 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextThird();
        return componentContext;
            }
            case 6 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextFourth();
        return componentContext;
            }
            case 7 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextFifth();
        return componentContext;
            }
            case 8 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextSixth();
        return componentContext;
            }
            case 9 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        prepareContextSeventh();
        return componentContext;
            }
            case 10 : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Variant 10 uses prepareContextNinth; the numbering of prepare methods does not follow
        // the variant numbers.
        prepareContextNinth();
        return componentContext;
            }
            default : {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // The default branch uses prepareContextEighth, as the onAttach overloads do for the same
        // variants.
        prepareContextEighth();
        return componentContext;
            }
        }
    }

    /**
     * final, so subclasses cannot replace it. Every branch wraps the framework's default factory
     * with HiltViewModelFactories.createForFragment for this fragment, so the variant has no
     * effect here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            default:
                // Any variant outside 0 to 10 takes the same call.
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
        }
    }


    /**
     * Variants 0, 1, 2 and the default branch create the holder inline, while variants 3 to 10 go
     * through getComponentOne to getComponentEight. All paths test and set the same
     * componentManager, so the first call from any branch creates the one holder and every later
     * call reuses it.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                // injectMembers consumes this result, and its casts decide what the object must be
                // for the variant.
                return componentManager.generatedComponent();
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 3:
                // Variant 3 delegates to getComponentOne, and the mapping continues in order up to
                // variant 10 and getComponentEight.
                return getComponentOne();
            case 4:
                return getComponentTwo();
            case 5:
                return getComponentThree();
            case 6:
                return getComponentFour();
            case 7:
                return getComponentFive();
            case 8:
                return getComponentSix();
            case 9:
                return getComponentSeven();
            case 10:
                return getComponentEight();
            default:
                // The default branch, for any variant outside 0 to 10, repeats the inline pattern
                // used for variants 0 to 2.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }


    /**
     * The order matters. super.onAttach runs first so that the host context read by the prepare
     * step belongs to the attached host. The wrapper is built next, and injection comes last.
     * Because both steps skip repeat work, a second attach, or both onAttach overloads running,
     * neither rebuilds the wrapper nor injects again.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant) {
            case 0 : {
        super.onAttach(context);
        // Variant 0 builds the wrapper with prepareContextTenth, the same method getContext picks
        // for this variant.
        prepareContextTenth();
        injectMembers();
        return;
            }
            case 1 : {
        super.onAttach(context);
        prepareContextEleventh();
        injectMembers();
        return;
            }
            case 2 : {
        super.onAttach(context);
        prepareContextTwelfth();
        injectMembers();
        return;
            }
            case 3 : {
        super.onAttach(context);
        prepareContextFirst();
        // injectMembers needs the holder, which generatedComponent creates here if no earlier call
        // has done so.
        injectMembers();
        return;
            }
            case 4 : {
        super.onAttach(context);
        prepareContextSecond();
        injectMembers();
        return;
            }
            case 5 : {
        super.onAttach(context);
        prepareContextThird();
        injectMembers();
        return;
            }
            case 6 : {
        super.onAttach(context);
        prepareContextFourth();
        injectMembers();
        return;
            }
            case 7 : {
        super.onAttach(context);
        prepareContextFifth();
        injectMembers();
        return;
            }
            case 8 : {
        super.onAttach(context);
        prepareContextSixth();
        injectMembers();
        return;
            }
            case 9 : {
        super.onAttach(context);
        prepareContextSeventh();
        injectMembers();
        return;
            }
            case 10 : {
        super.onAttach(context);
        prepareContextNinth();
        injectMembers();
        return;
            }
            default : {
        super.onAttach(context);
        // The default branch builds with prepareContextEighth and then injects
        // SubscriptionFragment's fields.
        prepareContextEighth();
        injectMembers();
        return;
            }
        }
    }


    /**
     * Unlike getContext, each call creates a new ComponentContextWrapper around the framework
     * inflater instead of reusing the cached componentContext. The clone carries that wrapper as
     * its context for the views it inflates. All branches are the same.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {

            case 0: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the framework inflater untouched and returns a separate instance
        // bound to the new wrapper.
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 1: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 2: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 3: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 4: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 5: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 6: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 7: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 8: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 9: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            case 10: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }
            default: {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Any variant outside 0 to 10 gets the same cloned inflater.
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
            }

        }
    }


    /**
     * On the first attach the cached wrapper is null and the check passes. On a later attach, the
     * activity found from the wrapper must be the very instance passed in, or
     * Preconditions.checkState throws with the given message. After the check it follows the same
     * prepare-then-inject order as the Context overload.
     */
    @Override
    public void onAttach(Activity activity) {
        switch (variant) {
            case 0 : {
        super.onAttach(activity);
        // The local shadows the field, so the null test sees the wrapper from an earlier attach,
        // read before this call's prepare step can create one.
        ComponentContextWrapper componentContext = this.componentContext;
        // The comparison uses ==, so a recreated activity of the same class still fails the check
        // once a wrapper exists.
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On a repeat attach that passes the check, this does nothing because the wrapper already
        // exists.
        prepareContextTenth();
        injectMembers();
        return;
            }
            case 1 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextEleventh();
        injectMembers();
        return;
            }
            case 2 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextTwelfth();
        injectMembers();
        return;
            }
            case 3 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Same check for variant 3. The activity comparison must come before prepareContextFirst,
        // which would otherwise create a wrapper from the current host context and make the test
        // trivially pass on the first attach.
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextFirst();
        injectMembers();
        return;
            }
            case 4 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextSecond();
        injectMembers();
        return;
            }
            case 5 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextThird();
        injectMembers();
        return;
            }
            case 6 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextFourth();
        injectMembers();
        return;
            }
            case 7 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextFifth();
        injectMembers();
        return;
            }
            case 8 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextSixth();
        injectMembers();
        return;
            }
            case 9 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextSeventh();
        injectMembers();
        return;
            }
            case 10 : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextNinth();
        injectMembers();
        return;
            }
            default : {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Same check for any variant outside 0 to 10, followed by prepareContextEighth and
        // injection of SubscriptionFragment's fields.
        Preconditions.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextEighth();
        injectMembers();
        return;
            }

        }
    }
}
