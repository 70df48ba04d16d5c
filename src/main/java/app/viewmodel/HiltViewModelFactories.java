package app.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.k1_2;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import app.di.MainComponent;
import app.di.SingletonComponent;
import app.entrypoints.EntryPointLookup;
import app.factories.FactoryProvider;

/**
 * Builds a HiltViewModelFactory from the activity or fragment's entry point, using the injected
 * factory map and default factory.
 */
public final class HiltViewModelFactories {

    private HiltViewModelFactories() {
    }

    public static HiltViewModelFactory createForActivity(AppCompatActivity activity, k1_2 delegateFactory) {
        // The entry point found for the activity is cast to SingletonComponent, so the component
        // must implement both types or a ClassCastException is thrown.
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) EntryPointLookup.get(ActivityEntryPoint.class, activity);
        InjectedFactories injectedFactories = ((SingletonComponent) entryPoint).buildViewModelMap();
        // A null delegate fails here with a NullPointerException, before any model is created.
        return new HiltViewModelFactory(injectedFactories.factories, Objects.requireNonNull(delegateFactory), injectedFactories.defaultFactory);
    }

    public static HiltViewModelFactory createForFragment(Fragment fragment, k1_2 delegateFactory) {
        // The fragment path casts its entry point to MainComponent instead.
        FragmentEntryPoint entryPoint = (FragmentEntryPoint) EntryPointLookup.get(FragmentEntryPoint.class, fragment);
        InjectedFactories injectedFactories = ((MainComponent) entryPoint).buildViewModelMap();
        return new HiltViewModelFactory(injectedFactories.factories, Objects.requireNonNull(delegateFactory), injectedFactories.defaultFactory);
    }

    public interface ActivityEntryPoint {
    }

    public interface FragmentEntryPoint {
    }

    /**
     * Injected pair: the map whose keys mark which classes the injected factory handles, and the
     * provider that creates them.
     */
    public static final class InjectedFactories {

        public final Map factories;
        public final FactoryProvider defaultFactory;

        @Inject
        public InjectedFactories(Map<Class<?>, Boolean> map, FactoryProvider defaultFactory) {
            this.factories = map;
            this.defaultFactory = defaultFactory;
        }
    }
}
