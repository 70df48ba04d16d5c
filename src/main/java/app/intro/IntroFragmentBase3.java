/*
 * Base for the third intro page fragment, with the same attach sequence as the other intro page
 * bases. It wraps the host context once, then injects the page's analyticsManager once from the
 * app component's repoProvider. The component holder comes from generatedComponent(), which
 * creates it lazily under componentLock. Repeated attach calls through either overload are no-ops
 * after the first.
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
import intro.IntroV3Component;
import com.elnetra.featurefirst.intro.IntroPage3Fragment;

public abstract class IntroFragmentBase3 extends Fragment implements GeneratedComponentManager {
    /**
     * Null before the first attach or getContext() call, then fixed for the life of the fragment.
     */
    public ComponentContextWrapper componentContext;
    public boolean contextReady = false;
    /**
     * Written only inside the synchronized block, and volatile so that the unsynchronized read in
     * generatedComponent() is safe to publish through.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment(). It is set before the component lookup, so a failing cast is not
     * retried.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper on the first call only. contextReady keeps the FragmentGetContextFix
     * answer from that moment.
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
            // generatedComponent() must yield an IntroV3Component that is also a MainComponent.
            IntroV3Component owner = (IntroV3Component) generatedComponent();
            ((IntroPage3Fragment) this).analyticsManager =  (AnalyticsManager) ((MainComponent) owner).appComponent.repoProvider.get();
        }
    }

    @Override public final Context getContext() {
        // No host context and contextReady false gives null. Otherwise the cached wrapper is
        // returned, creating it first if needed.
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
        // Double-checked: the lock is taken only while no holder exists, and the inner check stops
        // a second holder being created.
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
        // Order matters: super.onAttach provides the host context that initContextOnce() wraps,
        // and injection needs the component that context leads to.
        super.onAttach(context);
        initContextOnce();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater request gets its own wrapper, so inflated views see a context tied to
        // this fragment.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // Throws with the given message when an earlier wrapper resolves to an activity other than
        // the one now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextOnce();
        injectFragment();
    }

    public IntroFragmentBase3() {
        super();
    }

    public IntroFragmentBase3(int contentLayoutId) {
        super(contentLayoutId);
    }
}
