package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.FragmentComponent;
import app.event.RecoveryHostFragment;
import app.event.RecoveryHostFragment_GeneratedInjector;
import app.screen.BaseScreenFragment;
import app.viewmodel.HiltViewModelFactories;
import files.FileRepository;
import hiltcore.GeneratedComponentManager;
import hiltcore.Preconditions2;
import hiltfix.ContextUtils;
import hiltinject.InjectProvider;
import hiltsupport.ComponentContextWrapper;
import hiltsupport.FragmentComponentHolder;

/**
 * Merges two injected fragments into one class; every overridden entry point branches on variant
 * and the final overrides keep subclasses from skipping it.
 */
public abstract class BaseHiltFragment extends BaseScreenFragment implements GeneratedComponentManager {

    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in getComponent publishes a fully built holder to
     * other threads.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object lock;
    public boolean injected;

    /**
     * variant is fixed at construction, so one instance always takes the same branch for its whole
     * life.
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
    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                // Before attach the wrapped context does not exist, so null is returned rather
                // than building a wrapper around a null parent.
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                } else {
                    // Wrapping happens lazily here too, so a call that comes before onAttach still
                    // gets the component-aware context.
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
        // Both branches are identical; wrapping the default factory lets ViewModels be created by
        // Hilt for this fragment.
        return switch (variant) {
            case 0 ->
                    HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            default ->
                    HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
        };
    }

    @Override
    public final Object getComponent() {
        switch (variant) {
            case 0:
                // Double-checked lock: the holder is created once under lock, and later calls read
                // the volatile field without locking.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return componentManager.getComponent();
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return componentManager.getComponent();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        switch (variant) {
            case 0:
                // Order matters: super attaches first so super.getContext() is non-null before the
                // wrapper is built, and injection needs the component that wrapper exposes.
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
                // Cloning the inflater in a ComponentContextWrapper lets views inflated by this
                // fragment resolve the fragment's component.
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
        // Guarded so repeated attaches keep the first wrapper; the retained-fragment check in
        // onAttach(Activity) relies on that.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new ComponentContextWrapper(parentContext, this);
            // Records whether the getContext fix is disabled; when true, getContext keeps
            // returning the wrapper after detach.
            contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public void initComponentContextFallback() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new ComponentContextWrapper(parentContext, this);
            contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        switch (variant) {
            case 0: {
                // Flag is set before injecting, so a second attach never reassigns the fields even
                // if this run throws partway.
                if (!injected) {
                    injected = true;
                    // The cast only succeeds if this object is the type that matches variant 0; a
                    // mismatch throws ClassCastException.
                    FileHostFragment_GeneratedInjector injector = (FileHostFragment_GeneratedInjector) getComponent();
                    BaseScreenFragment fragment = (FileHostFragment) this;
                    AppComponent appComponent = ((FragmentComponent) injector).appComponent;
                    fragment.lazyNavigator = InjectProvider.lazy(appComponent.navigatorProvider);
                    fragment.lazyPreferences = InjectProvider.lazy(appComponent.preferencesProvider);
                    fragment.lazyAnalytics = InjectProvider.lazy(appComponent.analyticsProvider);
                    fragment.lazyAdsManager = InjectProvider.lazy(appComponent.adsManagerProvider);
                }
                return;
            }
            default: {
                if (!injected) {
                    injected = true;
                    RecoveryHostFragment_GeneratedInjector injector = (RecoveryHostFragment_GeneratedInjector) getComponent();
                    RecoveryHostFragment fragment = (RecoveryHostFragment) this;
                    AppComponent appComponent = ((FragmentComponent) injector).appComponent;
                    fragment.lazyNavigator = InjectProvider.lazy(appComponent.navigatorProvider);
                    fragment.lazyPreferences = InjectProvider.lazy(appComponent.preferencesProvider);
                    fragment.lazyAnalytics = InjectProvider.lazy(appComponent.analyticsProvider);
                    fragment.lazyAdsManager = InjectProvider.lazy(appComponent.adsManagerProvider);
                    // Unlike the lazy fields, the repository is fetched eagerly at injection time.
                    fragment.fileRepository = (FileRepository) appComponent.fileRepositoryProvider.get();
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
                // A null wrapper means first attach; otherwise the activity must be the one the
                // earlier wrapper came from, or checkState fails.
                boolean valid = wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity;
                Preconditions2.checkState(valid, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
                initComponentContextFallback();
                injectOnce();
                return;
            default:
                super.onAttach(activity);
                ComponentContextWrapper wrapperr = componentContext;
                boolean validValue = wrapperr == null || FragmentComponentHolder.findActivity(wrapperr) == ((Context) activity);
                Preconditions2.checkState(validValue, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
                this.initComponentContext();
                this.injectOnce();
                return;
        }
    }
}
