package app.viewmodel;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import javax.inject.Provider;

/**
 * The injected half of HiltViewModelFactory: builds one view model component per request, with
 * the saved state handle made from the extras and a fresh lifecycle, and takes the view model from
 * that component's map. {@code kind} names the factory kind; the tree creates only kind 0.
 */
public final class ViewModelDelegate implements ViewModelProvider.Factory {

    public final int kind;

    public final ViewModelComponentBuilder factoryProvider;

    public ViewModelDelegate(int kind, ViewModelComponentBuilder factoryProvider) {
        this.kind = kind;
        this.factoryProvider = factoryProvider;
    }

    /**
     * The lifecycle is cleared through the view model's closeable when the view model is cleared.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModelKeySet lifecycle = new ViewModelKeySet();
        ViewModelComponent component = factoryProvider
                .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
                .viewModelLifecycle(lifecycle)
                .build();
        Provider provider = (Provider) EntryPoints.get(component,
                        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)
                .getHiltViewModelMap().get(modelClass);
        // No view model here has an assisted factory, so a creation callback cannot be honoured.
        if (extras.get(HiltViewModelFactory.CREATION_CALLBACK) != null) {
            throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                    + " does not have an assisted factory specified in @HiltViewModel.");
        }
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel viewModel = (ViewModel) provider.get();
        viewModel.addCloseable(new ClosableResources(lifecycle));
        return viewModel;
    }
}
