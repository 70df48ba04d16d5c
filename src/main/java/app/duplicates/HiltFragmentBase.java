/*
 * Hilt-enabled base for MainFragment: it wraps the fragment's context in a component-aware
 * ContextWrapper, lazily builds one FragmentComponentManager, and fills dependency fields when the
 * fragment attaches. Both onAttach overloads call ensureComponentManager before inject, so the
 * wrapper exists before injection reads the component graph. inject casts this to
 * FileTypeFlowEmitter, so every concrete subclass must be one or attaching throws
 * ClassCastException.
 */
package app.duplicates;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnetra.featuremain.ui.MainFragment;

import ads.AppOpenAdManager;
import app.billing.BillingManager;
import app.di.AppComponent;
import app.di.MainComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;

public abstract class HiltFragmentBase extends MainFragment implements GeneratedComponentManager {

    /**
     * Null until the first attach builds it, then reused for getContext.
     */
    public ContextWrapper componentManager;

    /**
     * Read once with the wrapper; when true, getContext returns the wrapper even after the
     * fragment's own context is null.
     */
    public boolean disableGetContext = false;

    /**
     * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentInstance;

    public final Object componentLock = new Object();

    /**
     * Guards inject so a repeated attach never reassigns the injected fields.
     */
    public boolean injected = false;

    /**
     * Lazily initialized component context wrapper.
     */
    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; both values stay fixed after that.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the subclass's injected fields once from the component graph.
    public final void inject() {
        if (!injected) {
            // Set before any lookup, so a re-entrant or later call returns at once.
            injected = true;
            ComponentEntryPoint entryPoint = ((ComponentEntryPoint) generatedComponent());
            FileTypeFlowEmitter prefsProvider = (FileTypeFlowEmitter) this;

            // The entry point must also be a MainComponent, whose appComponent supplies every
            // provider below.
            AppComponent appComponent = ((MainComponent) entryPoint).appComponent;

            // DoubleCheck.lazy resolves each provider at most once, on the first get, so these six
            // dependencies are not created during attach.
            prefsProvider.appPreferencesLazy = DoubleCheck.lazy(appComponent.prefsProvider);
            prefsProvider.adsManagerLazy = DoubleCheck.lazy(appComponent.sessionProvider);
            prefsProvider.analyticsManagerLazy = DoubleCheck.lazy(appComponent.repoProvider);
            prefsProvider.remoteConfigRepositoryLazy = DoubleCheck.lazy(appComponent.contextProvider);
            prefsProvider.networkConnectionManagerLazy = DoubleCheck.lazy(appComponent.analyticsProvider);
            prefsProvider.appExecutorsLazy = DoubleCheck.lazy(appComponent.adProvider);
            // These two are resolved immediately, so their providers run during onAttach.
            prefsProvider.configManager = (AppOpenAdManager) appComponent.viewModelProvider.get();
            prefsProvider.billingManager = (BillingManager) appComponent.billingProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the fix flag was found disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's default factory so Hilt view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentInstance.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, so super.getContext is set before the wrapper is built
        // from it.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of the original inflater, so views inflated
        // through it see the component context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // The wrapper stays tied to the first activity, so attaching to a different activity fails
        // this check instead of reusing a stale wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
