/*
 * Gives a family of dialog fragments Hilt injection, with the int mode naming the concrete dialog
 * that injectMembers casts to: modes 0 to 5 stand for FilterDurationDialog, FilterDateDialog,
 * FilterSizeDialog, RequestStoragePermissionDialog, TimeFilterDialog and SortItemDialog, and any
 * other value for RateStarBottomSheet. On attach it builds one ComponentContextWrapper around the
 * host context, then injects three fields into the subclass from the app component's providers,
 * once. A lazily created FragmentComponentHolder backs both injection and generatedComponent.
 * getContext and the layout inflater hand out wrapped contexts, and the view-model factory goes
 * through HiltViewModelFactories. Apart from the casts in injectMembers, every mode follows the
 * same path.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsManager;
import app.di.AppComponent;
import app.di.MainComponent;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import app.screen.RemoteConfigDialogFragment;
import app.viewmodel.HiltViewModelFactories;
import config.RemoteConfigRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dialogs.DialogBuilder;
import dialogs.DialogComponent;
import dialogs.DialogEntry;
import dialogs.InfoDialogEntry;
import dialogs.LoadingDialogEntry;
import prefs.AppPreferences;
import rating.RateDialogComponent;
import ratedialog.RateStarBottomSheet;

public abstract class HiltBaseFragment
        extends RemoteConfigDialogFragment
        implements GeneratedComponentManager {

    /**
     * Set once by the subclass constructor, and it must match the subclass, because injectMembers
     * casts this to the dialog type that the mode names.
     */
    public final int mode;
    /**
     * Built on first need by an ensureContext method and then kept for the fragment's life;
     * getContext returns this same instance.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Starts false and is set from the context-fix flag when the wrapper is built; when true,
     * getContext keeps returning the wrapper even while super.getContext() is null.
     */
    public boolean contextReady;

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built holder once another
     * thread has stored it.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Guards creation of componentManager only.
     */
    public final Object lock = new Object();
    /**
     * One-time guard for injectMembers; it is never reset, so a fragment is injected at most once
     * however often it attaches.
     */
    public boolean injected = false;

    public HiltBaseFragment(int contentLayoutId, int mode) {
        super(contentLayoutId);
        this.mode = mode;
        this.contextReady = false;
    }

    /**
     * The dialogs name their setup hook setupUi, setupDialog or setupViews; each overrides one of
     * them, and the others do nothing. A dialog may instead override setupLayout itself.
     */
    @Override
    public void setupLayout() {
        // All three hooks run on every call, in this order, so a subclass that overrides more than
        // one gets them in this sequence.
        setupUi();
        setupDialog();
        setupViews();
    }

    public void setupUi() {
    }

    public void setupDialog() {
    }

    public void setupViews() {
    }

    // Returns null before attach unless the context fix flag keeps the wrapped context available.
    @Override
    public final Context getContext() {
        // The mode only picks among helpers that behave identically, so every mode applies the
        // same null rule.
        switch (mode) {
            // Example: before attach, super.getContext() is null and contextReady is false, so
            // null comes back; after attach the host context is set, so the wrapper is built if
            // needed and returned; once the host context is gone again, the wrapper is returned
            // only if contextReady was set true.
            case 0: return (super.getContext() == null && !contextReady) ? null : getContext0();
            case 1: return (super.getContext() == null && !contextReady) ? null : getContext1();
            case 2: return (super.getContext() == null && !contextReady) ? null : getContext2();
            case 3: return (super.getContext() == null && !contextReady) ? null : getContext3();
            case 4: return (super.getContext() == null && !contextReady) ? null : getContext4();
            case 5: return (super.getContext() == null && !contextReady) ? null : getContext5();
            default: return (super.getContext() == null && !contextReady) ? null : getContextDefault();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every mode returns the same value: the superclass's default factory handed to
        // HiltViewModelFactories.createForFragment together with this fragment.
        switch (mode) {
            case 0:  return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 1:  return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 2:  return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 3:  return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 4:  return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 5:  return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            default: return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Modes 3 to 5 use their own helpers, but those only delegate to
        // defaultGeneratedComponent, so every mode shares the one holder.
        switch (mode) {
            case 0: return defaultGeneratedComponent();
            case 1: return defaultGeneratedComponent();
            case 2: return defaultGeneratedComponent();
            case 3: return componentForMode3();
            case 4: return componentForMode4();
            case 5: return componentForMode5();
            default: return defaultGeneratedComponent();
        }
    }

    // Lazily creates the component holder with double-checked locking.
    private Object defaultGeneratedComponent() {
        // The first, unlocked check skips the lock once the holder exists; the second, inside the
        // lock, stops two threads that both saw null from each building a holder.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        // The component is fetched from the holder on each call rather than stored in this class.
        return componentManager.generatedComponent();
    }

    private Object componentForMode3() { return defaultGeneratedComponent(); }
    private Object componentForMode4() { return defaultGeneratedComponent(); }
    private Object componentForMode5() { return defaultGeneratedComponent(); }

    /**
     * Each getContext helper makes sure the wrapper exists and then returns it; they differ only
     * in which ensureContext method they call.
     */
    private Context getContextDefault() {
        ensureContextDefault();
        return componentContext;
    }

    private Context getContext0() {
        ensureContext0();
        return componentContext;
    }

    private Context getContext1() {
        ensureContext1();
        return componentContext;
    }

    private Context getContext2() {
        ensureContext2();
        return componentContext;
    }

    private Context getContext3() {
        ensureContext3();
        return componentContext;
    }

    private Context getContext4() {
        ensureContext4();
        return componentContext;
    }

    private Context getContext5() {
        ensureContext5();
        return componentContext;
    }

    /**
     * Builds the wrapper only while none exists, so later calls keep the first one even if the
     * host context has since changed.
     */
    public void ensureContext3() {
        if (componentContext == null) {
            // On this class's paths the body only runs with a non-null host context: onAttach
            // calls it after super.onAttach, and getContext reaches it with a null host only once
            // contextReady is true, which means the wrapper already exists.
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            // The flag is read from the same host context at the moment the wrapper is built and
            // is not updated afterwards.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContext4() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContext5() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContext0() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContext1() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContext2() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for any mode outside 0 to 5, with the same logic as the numbered variants.
     */
    public void ensureContextDefault() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * super.onAttach runs first so that super.getContext() already returns the new host when the
     * wrapper is built; injection then follows, before onCreate.
     */
    @Override
    public final void onAttach(Context context) {
        // Every mode runs the same three steps; only the ensureContext copy differs, and all
        // copies behave alike.
        switch (mode) {
            case 0:
                super.onAttach(context);
                ensureContext0();
                // Repeated attaches, or both onAttach overloads running, still build the wrapper
                // once and inject once, because of the null check and the injected flag.
                injectMembers();
                break;
            case 1:
                super.onAttach(context);
                ensureContext1();
                injectMembers();
                break;
            case 2:
                super.onAttach(context);
                ensureContext2();
                injectMembers();
                break;
            case 3:
                super.onAttach(context);
                ensureContext3();
                injectMembers();
                break;
            case 4:
                super.onAttach(context);
                ensureContext4();
                injectMembers();
                break;
            case 5:
                super.onAttach(context);
                ensureContext5();
                injectMembers();
                break;
            default:
                super.onAttach(context);
                ensureContextDefault();
                injectMembers();
                break;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Same steps as onAttach(Context), with an extra check between attaching and building the
        // wrapper.
        switch (mode) {
            case 0:
                super.onAttach(activity);
                ComponentContextWrapper parent0 = componentContext;
                // On a first attach componentContext is null and the check passes; on a later
                // attach the activity that findActivity resolves from the kept wrapper must be the
                // very instance now attaching, or checkState fails with this message, because the
                // wrapper is never rebuilt for a new host.
                Preconditions.checkState(parent0 == null || FragmentComponentHolder.findActivity(parent0) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                // The check must come before this call, since afterwards componentContext is never
                // null and a first attach could no longer be told apart.
                ensureContext0();
                injectMembers();
                break;
            case 1:
                super.onAttach(activity);
                ComponentContextWrapper parent1 = componentContext;
                Preconditions.checkState(parent1 == null || FragmentComponentHolder.findActivity(parent1) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                ensureContext1();
                injectMembers();
                break;
            case 2:
                super.onAttach(activity);
                ComponentContextWrapper parent2 = componentContext;
                Preconditions.checkState(parent2 == null || FragmentComponentHolder.findActivity(parent2) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                ensureContext2();
                injectMembers();
                break;
            case 3:
                super.onAttach(activity);
                ComponentContextWrapper parent3 = componentContext;
                Preconditions.checkState(parent3 == null || FragmentComponentHolder.findActivity(parent3) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                ensureContext3();
                injectMembers();
                break;
            case 4:
                super.onAttach(activity);
                ComponentContextWrapper parent4 = componentContext;
                Preconditions.checkState(parent4 == null || FragmentComponentHolder.findActivity(parent4) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                ensureContext4();
                injectMembers();
                break;
            case 5:
                super.onAttach(activity);
                ComponentContextWrapper parent5 = componentContext;
                Preconditions.checkState(parent5 == null || FragmentComponentHolder.findActivity(parent5) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                ensureContext5();
                injectMembers();
                break;
            default:
                super.onAttach(activity);
                ComponentContextWrapper parentDefault = componentContext;
                Preconditions.checkState(parentDefault == null || FragmentComponentHolder.findActivity(parentDefault) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                ensureContextDefault();
                injectMembers();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every mode does the same thing: take the superclass inflater and clone it with a fresh
        // ComponentContextWrapper around it, so views inflated through it see the wrapped context.
        switch (mode) {
            case 0:
                LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
                // A new wrapper is made on every call, unlike componentContext, which is built
                // once and reused.
                return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
            case 1:
                LayoutInflater inflater1 = super.onGetLayoutInflater(savedInstanceState);
                return inflater1.cloneInContext(new ComponentContextWrapper(inflater1, this));
            case 2:
                LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                return inflater2.cloneInContext(new ComponentContextWrapper(inflater2, this));
            case 3:
                LayoutInflater inflater3 = super.onGetLayoutInflater(savedInstanceState);
                return inflater3.cloneInContext(new ComponentContextWrapper(inflater3, this));
            case 4:
                LayoutInflater inflater4 = super.onGetLayoutInflater(savedInstanceState);
                return inflater4.cloneInContext(new ComponentContextWrapper(inflater4, this));
            case 5:
                LayoutInflater inflater5 = super.onGetLayoutInflater(savedInstanceState);
                return inflater5.cloneInContext(new ComponentContextWrapper(inflater5, this));
            default:
                LayoutInflater inflaterDefault = super.onGetLayoutInflater(savedInstanceState);
                return inflaterDefault.cloneInContext(new ComponentContextWrapper(inflaterDefault, this));
        }
    }

    // Injects the dependencies of the concrete dialog once, taken from the app component's providers.
    public final void injectMembers() {
        // Each mode casts the generated component and this to a different pair of types, but reads
        // the same three providers into the same three fields; if this is not the subclass the
        // mode names, the cast of this throws ClassCastException.
        switch (mode) {
            case 0:
                if (!injected) {
                    // The flag is set before any provider is read, so if a cast or a provider
                    // throws, later calls skip injection rather than retry it.
                    injected = true;
                    // The cast target must be the injector for the subclass this mode names; the
                    // cast to MainComponent below assumes that same component type.
                    DialogComponent injector = (DialogComponent) generatedComponent();
                    FilterDurationDialog dialog = (FilterDurationDialog) this;
                    // Every mode reaches the providers through MainComponent.appComponent,
                    // whatever interface the component was first cast to.
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    // contextProvider fills remoteConfigRepository, prefsProvider fills
                    // appPreferences and repoProvider fills analyticsManager; each result is cast
                    // to the field type, so a provider of another type throws here.
                    dialog.remoteConfigRepository = (RemoteConfigRepository) appComponent.contextProvider.get();
                    dialog.appPreferences = (AppPreferences) appComponent.prefsProvider.get();
                    dialog.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    DialogBuilder injector = (DialogBuilder) generatedComponent();
                    FilterDateDialog dialog = (FilterDateDialog) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    dialog.remoteConfigRepository = (RemoteConfigRepository) appComponent.contextProvider.get();
                    dialog.appPreferences = (AppPreferences) appComponent.prefsProvider.get();
                    dialog.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    DialogEntry injector = (DialogEntry) generatedComponent();
                    FilterSizeDialog dialog = (FilterSizeDialog) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    dialog.remoteConfigRepository = (RemoteConfigRepository) appComponent.contextProvider.get();
                    dialog.appPreferences = (AppPreferences) appComponent.prefsProvider.get();
                    dialog.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    InfoDialogEntry injector = (InfoDialogEntry) generatedComponent();
                    RequestStoragePermissionDialog dialog = (RequestStoragePermissionDialog) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    dialog.remoteConfigRepository = (RemoteConfigRepository) appComponent.contextProvider.get();
                    dialog.appPreferences = (AppPreferences) appComponent.prefsProvider.get();
                    dialog.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    LoadingDialogEntry injector = (LoadingDialogEntry) generatedComponent();
                    TimeFilterDialog dialog = (TimeFilterDialog) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    dialog.remoteConfigRepository = (RemoteConfigRepository) appComponent.contextProvider.get();
                    dialog.appPreferences = (AppPreferences) appComponent.prefsProvider.get();
                    dialog.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    SortDialogCallbacks injector = (SortDialogCallbacks) generatedComponent();
                    SortItemDialog dialog = (SortItemDialog) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    dialog.remoteConfigRepository = (RemoteConfigRepository) appComponent.contextProvider.get();
                    dialog.appPreferences = (AppPreferences) appComponent.prefsProvider.get();
                    dialog.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                break;
            // Every mode outside 0 to 5, negative ones included, lands here, so such a mode works
            // only on a RateStarBottomSheet.
            default:
                if (!injected) {
                    injected = true;
                    RateDialogComponent injector = (RateDialogComponent) generatedComponent();
                    RateStarBottomSheet sheet = (RateStarBottomSheet) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    // The sheet receives the same three dependencies as the dialogs above.
                    sheet.remoteConfigRepository = (RemoteConfigRepository) appComponent.contextProvider.get();
                    sheet.appPreferences = (AppPreferences) appComponent.prefsProvider.get();
                    sheet.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                break;
        }
    }

}
