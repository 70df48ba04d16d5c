/*
 * Base for the second intro page fragment, with the same attach sequence as the first page's base.
 * It wraps the host context once, then injects the page's analyticsManager once from the app
 * component's repoProvider. The component holder is created lazily under componentLock. Both
 * onAttach overloads run the same two guarded steps, so whichever fires second does nothing new.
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
import intro.IntroV2Component;
import com.elnetra.featurefirst.intro.IntroPage2Fragment;

public abstract class IntroFragmentBase2 extends Fragment implements GeneratedComponentManager {
    /**
     * Built lazily and reused by every getContext() call that does not return null.
     */
    public ComponentContextWrapper componentContext;
    public boolean contextReady = false;
    /**
     * volatile because generatedComponent() reads it outside the lock before deciding whether to
     * lock.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the lookup, so the analytics manager is fetched at most once per
     * fragment instance.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper only on the first call. contextReady is captured from
     * FragmentGetContextFix at that moment and never updated afterwards.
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
            // generatedComponent() must yield an IntroV2Component that is also a MainComponent.
            IntroV2Component owner = (IntroV2Component) generatedComponent();
            ((IntroPage2Fragment) this).analyticsManager =  (AnalyticsManager) ((MainComponent) owner).appComponent.repoProvider.get();
        }
    }

    @Override public final Context getContext() {
        // With no host context, null is returned unless contextReady is true, in which case the
        // wrapper is handed out anyway.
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
        // The second null check inside the lock keeps two racing threads from each building a
        // FragmentComponentHolder.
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
        // The superclass attach runs first so that the wrapper is built around a real host
        // context.
        super.onAttach(context);
        initContextOnce();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per inflater request rather than reusing componentContext.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // Re-attaching to a different activity fails here, because the cached wrapper still
        // resolves to the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextOnce();
        injectFragment();
    }

    public IntroFragmentBase2() {
        super();
    }

    public IntroFragmentBase2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
