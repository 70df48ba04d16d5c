/*
 * Base for the first intro page fragment that supplies its dependency component and its context
 * wrapper. On attach it wraps the host context once. It then injects, once, an AnalyticsManager
 * taken from the app component's repoProvider, reaching that component through
 * generatedComponent(), which creates its holder lazily under a lock. getContext() and layout
 * inflation hand out ComponentContextWrapper instances tied to this fragment. The default
 * ViewModel factory is routed through HiltViewModelFactories.
 */
package app.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsManager;
import app.di.MainComponent;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import app.viewmodel.HiltViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import intro.IntroPageComponent;
import com.elnetra.featurefirst.intro.IntroPage1Fragment;

public abstract class IntroFragmentBase1 extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first initContextOnce(). After that, getContext() returns this same instance.
     */
    public ComponentContextWrapper componentContext;
    public boolean contextReady = false;
    /**
     * volatile so that the unlocked null check in generatedComponent() sees a holder fully
     * published by another thread.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup, so injection runs at most once even when both onAttach
     * overloads fire.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once. contextReady records what FragmentGetContextFix reports for the
     * host context at that moment.
     */
    public final void initContextOnce() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new ComponentContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // generatedComponent() must return an IntroPageComponent that is also a MainComponent, or
            // the casts throw.
            IntroPageComponent owner = (IntroPageComponent) generatedComponent();
            ((IntroPage1Fragment) this).analyticsManager =  (AnalyticsManager) ((MainComponent) owner).appComponent.repoProvider.get();
        }
    }

    @Override public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false. When
        // contextReady is true, the wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextOnce();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when initContextOnce()
        // builds the wrapper.
        super.onAttach(context);
        initContextOnce();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a fresh wrapper around the inflater, so views inflated for this fragment
        // see a context tied to it.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // Fails with the given message if a wrapper from an earlier attach resolves to a different
        // activity, because the cached wrapper and injected field would still belong to the old
        // host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextOnce();
        injectFragment();
    }

    public IntroFragmentBase1() {
        super();
    }

    public IntroFragmentBase1(int contentLayoutId) {
        super(contentLayoutId);
    }
}
