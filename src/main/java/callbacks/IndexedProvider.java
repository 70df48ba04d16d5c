package callbacks;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityComponent;
import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ComponentBuilder;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builder of the view model component, handed to the view model factory with the key map. Each
 * HiltViewModelFactory call sets a fresh handle and lifecycle, then builds one component per view
 * model. {@code index} names the builder kind; the tree creates only kind 3, this one.
 */
public final class IndexedProvider implements ComponentBuilder {

    /**
     * Only kind 3 is ever created, which is this builder.
     */
    public final int index;

    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    /**
     * Set by each factory call before build. A build without a setter call passes null.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public IndexedProvider(int index, AppComponent appComponent, ActivityComponent activityComponent) {
        this.index = index;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final IndexedProvider savedStateHandle(SavedStateHandle handle) {
        // Returns this so the factory can chain the setters before build().
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final IndexedProvider viewModelLifecycle(ViewModelLifecycle owner) {
        this.viewModelLifecycle = owner;
        return this;
    }

    /** The lifecycle is not kept by the component: no view model here asks for it. */
    @Override
    public final ViewModelComponent build() {
        // Each call makes a new component, which holds whichever handle was set last.
        return new ActivityRetainedComponent(appComponent, activityComponent, savedStateHandle);
    }
}
