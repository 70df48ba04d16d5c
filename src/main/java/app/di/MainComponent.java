/*
 * Fragment-level component that holds the root AppComponent and the activity-level
 * SingletonComponent. It answers both view model factory lookups by forwarding to that parent, so
 * fragments see the same view model keys and factories as their activity.
 */
package app.di;

import app.viewmodel.HiltViewModelFactories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class MainComponent extends MainComponentBase {

    public MainComponent(AppComponent appComponent, SingletonComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }

    public final AppComponent appComponent;
    public final SingletonComponent viewModelComponent;

    /**
     * Not cached here; the parent rebuilds the key map on every call.
     */
    public final HiltViewModelFactories.InjectedFactories getViewModelFactories() {
        return viewModelComponent.getViewModelFactories();
    }

    /** The parent's factory, in the form Hilt's own DefaultViewModelFactories reads it. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
