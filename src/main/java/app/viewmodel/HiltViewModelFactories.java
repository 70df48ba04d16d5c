/*
 * Builds HiltViewModelFactory instances for an activity or a fragment. Each path fetches an entry
 * point from its host and casts it to the component that exposes the injected factories. It then
 * combines the factory map and the component builder with the caller's delegate factory.
 */
package app.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import app.di.MainComponent;
import app.di.SingletonComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class HiltViewModelFactories {

    private HiltViewModelFactories() {
    }

    public static HiltViewModelFactory createHiltViewModelFactory(AppCompatActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) EntryPoints.get(activity, ActivityEntryPoint.class);
        // Activities cast the entry point to SingletonComponent and fragments cast it to
        // MainComponent; an entry point that implements neither throws ClassCastException.
        InjectedFactories injectedFactories = ((SingletonComponent) entryPoint).getViewModelFactories();
        // A null delegate fails here with NullPointerException, not later when a view model
        // outside the map is requested.
        return new HiltViewModelFactory(injectedFactories.factories, Objects.requireNonNull(delegateFactory), injectedFactories.defaultFactory);
    }

    public static HiltViewModelFactory createForFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        FragmentEntryPoint entryPoint = (FragmentEntryPoint) EntryPoints.get(fragment, FragmentEntryPoint.class);
        InjectedFactories injectedFactories = ((MainComponent) entryPoint).getViewModelFactories();
        return new HiltViewModelFactory(injectedFactories.factories, Objects.requireNonNull(delegateFactory), injectedFactories.defaultFactory);
    }

    public interface ActivityEntryPoint {
    }

    public interface FragmentEntryPoint {
    }

    public static final class InjectedFactories {

        /**
         * Class keys mark which view models go through the Hilt delegate; the factory checks only
         * for a key and never reads the Boolean values.
         */
        public final Map factories;
        public final ViewModelComponentBuilder defaultFactory;

        @Inject
        public InjectedFactories(Map<Class<?>, Boolean> map, ViewModelComponentBuilder defaultFactory) {
            this.factories = map;
            this.defaultFactory = defaultFactory;
        }
    }
}
