package app.intro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsManager;
import app.di.MainComponent;
import com.elnetra.featurefirst.intro.IntroPage2Fragment;

/**
 * Same contract as the page 1 base, but injection targets IntroPage2Fragment.
 */
public abstract class IntroFragmentBase2 extends Fragment implements yh.b_2 {
    public wh.k_2 componentContext;
    public boolean contextReady = false;
    public volatile wh.j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once. Later calls keep the first host context.
     */
    public final void initContextOnce() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new wh.k_2(baseContext, this);
            contextReady = sh.a_2.a(super.getContext());
        }
    }

    /**
     * The injected flag stops a second injection when both onAttach overloads run.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // j() must yield an IntroPage2FragmentInjector that is also a MainComponent.
            IntroPage2FragmentInjector owner = (IntroPage2FragmentInjector) j();
            ((IntroPage2Fragment) this).analyticsManager =  (AnalyticsManager) ((MainComponent) owner).appComponent.repoProvider.get();
        }
    }

    @Override public final Context getContext() {
        // Before attach this returns null unless contextReady was set earlier.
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
        // The volatile field plus the lock ensure only one manager is created, even under
        // concurrent calls.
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
        return inflater.cloneInContext(
                new wh.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        wh.k_2 wrapper = componentContext;
        // Reattaching to a different activity fails this check.
        yh.c_2.a(
                wrapper == null || wh.j_2.b(wrapper) == activity,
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
