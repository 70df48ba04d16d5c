package app.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsManager;
import app.di.MainComponent;
import com.elnetra.featurefirst.intro.IntroPage3Fragment;

/**
 * Same contract as the other intro bases, but injection targets IntroPage3Fragment.
 */
public abstract class IntroFragmentBase3 extends Fragment implements yh.b_2 {
    public wh.k_2 componentContext;
    public boolean contextReady = false;
    public volatile wh.j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once. contextReady is captured at that moment.
     */
    public final void initContextOnce() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new wh.k_2(baseContext, this);
            contextReady = sh.a_2.a(super.getContext());
        }
    }

    /**
     * Runs once per instance, whichever onAttach fires first.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // j() must yield an IntroPage3FragmentInjector that is also a MainComponent.
            IntroPage3FragmentInjector owner = (IntroPage3FragmentInjector) j();
            ((IntroPage3Fragment) this).analyticsManager =  (AnalyticsManager) ((MainComponent) owner).appComponent.repoProvider.get();
        }
    }

    @Override public final Context getContext() {
        // Returns null while detached unless the wrapper is already marked ready.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextOnce();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vh.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // Double-checked creation, so concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new wh.j_2(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextOnce();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-aware context into inflated views.
        return inflater.cloneInContext(
                new wh.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        wh.k_2 wrapper = componentContext;
        // Rejects a second attach to a different activity.
        yh.c_2.a(
                wrapper == null || wh.j_2.b(wrapper) == activity,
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
