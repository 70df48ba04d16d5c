/*
 * Fragment base that gives its code a ComponentContextWrapper instead of the plain host context
 * and fills ScanFragment's lazy dependencies from the app component. Either onAttach overload
 * builds the wrapper through ensureComponentContext and then runs injectOnce, and the injected
 * flag keeps a second attach from assigning the lazies again. getContext and onGetLayoutInflater
 * both hand out wrapped contexts, so inflated views see the same component context.
 */
package app.featuremain.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent;
import app.di.MainComponent;
import app.di2.InjectProvider;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import app.screen.FilterHost;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends RecoveryAlbumFragment {
    /**
     * Set only by ensureComponentContext; when true, getContext still returns the wrapper after
     * the base context has gone null.
     */
    public boolean contextAvailable = false;
    public ComponentContextWrapper hiltContext;
    /**
     * Guards injectOnce so the lazy fields are assigned at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and the flag false there is nothing to wrap, so null is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return hiltContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh clone, leaving the inflater from the base class untouched.
        LayoutInflater cloned =
                inflater.cloneInContext(
                        new ComponentContextWrapper(
                                inflater,
                                this));
        return cloned;
    }

    /**
     * Builds the wrapper only once; later attachments reuse it. contextAvailable records the
     * FragmentGetContextFix.isFragmentGetContextFixDisabled check on the base context.
     */
    public final void ensureComponentContext() {
        if (hiltContext == null) {
            Context superContext = super.getContext();
            hiltContext = new ComponentContextWrapper(superContext, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because hiltContext is still null; a later attach to a different
        // activity than the one behind the existing wrapper fails with IllegalStateException.
        Preconditions.checkState(
                hiltContext == null
                    || FragmentComponentHolder.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");

        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            // Set before the assignments, so a re-entrant call during injection returns at once.
            injected = true;
            // Fills the lazy dependencies of the fragment from the application component.
            ComponentHolder holder = (ComponentHolder) generatedComponent();
            // Valid only when this is a ScanFragment; the casts throw ClassCastException
            // otherwise.
            FilterHost host = (ScanFragment) this;
            AppComponent appComponent = ((MainComponent) holder).appComponent;
            // Each lazy wraps its provider in an InjectProvider, so the dependency is built on the
            // first get and then reused; a null provider field throws NullPointerException here.
            host.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
            host.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
            host.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
            host.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
            host.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
            host.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
        }
    }
}
