/*
 * Base fragment that ties a Hilt-style component to a screen: on attach it wraps the host context
 * in a ComponentContextWrapper, lazily creates a FragmentComponentHolder for the generated
 * component, and injects dependencies into the concrete subclass once. The variant field, fixed at
 * construction, picks a branch in every override; the branches build the same wrapper and holder
 * but inject different subclasses and field sets. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out the wrapper, a cloned inflater and a Hilt view-model
 * factory. Both onAttach overloads keep the same order, base class first, then wrapper, then
 * injection, guarded by the injected flag.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsManager;
import app.di.AppComponent;
import app.di.MainComponent;
import app.event.RecoveryHostFragment;
import app.screen.BaseScreenFragment;
import app.viewmodel.HiltViewModelFactories;
import app.di2.InjectProvider;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import flags.FeatureFlagComponent;
import recovery.RecoveryComponent;

public abstract class BaseHiltFragment extends BaseScreenFragment implements GeneratedComponentManager {

    /**
     * Wrapper around the base context, built by the first init call and then returned by
     * getContext; null until then.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Holder of the generated component; volatile so the unlocked null check in generatedComponent
     * sees a fully built holder published by another thread.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object lock;
    /**
     * Set before injection runs, so later attaches, including a call through the other onAttach
     * overload, skip injecting again.
     */
    public boolean injected;

    /**
     * layoutId goes to BaseScreenFragment; the lock and flags are set here, before any override
     * can read them.
     */
    public BaseHiltFragment(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
        contextInitialized = false;
        lock = new Object();
        injected = false;
    }

    // 0 injects a FileHostFragment, any other value a RecoveryHostFragment.
    public final int variant;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag is false; otherwise it
        // builds the wrapper if needed and returns it instead of the raw host context.
        switch (variant) {
            case 0:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                } else {
                    this.initComponentContextFallback();
                    return this.componentContext;
                }
            default:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                } else {
                    this.initComponentContext();
                    return this.componentContext;
                }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both branches wrap the base class's default factory the same way through
        // HiltViewModelFactories.createForFragment.
        return switch (variant) {
            case 0 ->
                    HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            default ->
                    HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
        };
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                // Double-checked locking: the outer check skips the lock once the holder exists,
                // and the inner check stops two threads that both saw null from creating two
                // holders.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            default:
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

    @Override
    public final void onAttach(@NonNull Context context) {
        switch (variant) {
            case 0:
                // The base class handles the attach first; the wrapper is then built around
                // super.getContext(), and only after that does injection run.
                super.onAttach(context);
                initComponentContextFallback();
                injectOnce();
                return;
            default:
                super.onAttach(context);
                this.initComponentContext();
                this.injectOnce();
                return;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // The clone's context is a ComponentContextWrapper over the inflater, so views
                // inflated for this fragment receive that wrapper as their context.
                inflater = inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
                return inflater;
            default:
                LayoutInflater inflaterr = super.onGetLayoutInflater(savedInstanceState);
                final Context contextWrapper = new ComponentContextWrapper(inflaterr, this);
                inflaterr = inflaterr.cloneInContext(contextWrapper);
                return inflaterr;
        }
    }

    public void initComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new ComponentContextWrapper(parentContext, this);
            // The flag is read from the base context at this moment; once componentContext is set,
            // later calls return early and never recompute it.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as initComponentContext; the variant 0 branches call this one.
     */
    public void initComponentContextFallback() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new ComponentContextWrapper(parentContext, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        switch (variant) {
            case 0: {
                // The flag is set before the component is fetched, so a second call, even one made
                // during injection, returns at once.
                if (!injected) {
                    injected = true;
                    // Variant 0 requires this object to be a RestoredHostFragment and the
                    // component to implement FeatureFlagComponent and MainComponent; otherwise
                    // these casts throw ClassCastException.
                    FeatureFlagComponent injector = (FeatureFlagComponent) generatedComponent();
                    BaseScreenFragment fragment = (RestoredHostFragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    // Each of these fields gets InjectProvider.lazy over an AppComponent provider
                    // rather than a get() call, so no provider is called here.
                    fragment.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    fragment.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    fragment.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    fragment.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                }
                return;
            }
            default: {
                if (!injected) {
                    injected = true;
                    // Other variants require a RecoveryHostFragment and a component implementing
                    // RecoveryComponent and MainComponent; the casts throw otherwise.
                    RecoveryComponent injector = (RecoveryComponent) generatedComponent();
                    RecoveryHostFragment fragment = (RecoveryHostFragment) this;
                    AppComponent appComponent = ((MainComponent) injector).appComponent;
                    fragment.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
                    fragment.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
                    fragment.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
                    fragment.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
                    // Unlike the lazy fields, analyticsManager is fetched right away with get()
                    // and cast, so its provider runs during attach.
                    fragment.analyticsManager = (AnalyticsManager) appComponent.repoProvider.get();
                }
                return;
            }
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        switch (variant) {
            case 0:
                super.onAttach(activity);
                ComponentContextWrapper wrapper = componentContext;
                // A null wrapper means this is the first attach; otherwise the wrapper's activity
                // must be this same activity, or checkState fails with the message below.
                boolean valid = wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity;
                Preconditions.checkState(valid, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                initComponentContextFallback();
                injectOnce();
                return;
            default:
                super.onAttach(activity);
                ComponentContextWrapper wrapperr = componentContext;
                boolean validValue = wrapperr == null || FragmentComponentHolder.findActivity(wrapperr) == ((Context) activity);
                Preconditions.checkState(validValue, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                this.initComponentContext();
                this.injectOnce();
                return;
        }
    }
}
