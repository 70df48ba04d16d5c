package app.di;

import factories.ViewModelFactories;

/**
 * Fragment-level component; it owns no factories and defers to its parent component.
 */
public final class MainComponent extends MainComponentBase {

    public MainComponent(AppComponent appComponent, SingletonComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }

    public final AppComponent appComponent;
    public final SingletonComponent viewModelComponent;

    /**
     * Returns a freshly built set on each call, since the parent rebuilds it every time.
     */
    public final ViewModelFactories.FactorySet getViewModelFactories() {
        return viewModelComponent.getViewModelFactories();
    }
}
