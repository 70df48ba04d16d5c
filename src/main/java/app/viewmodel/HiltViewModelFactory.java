/*
 * A ViewModelProvider factory that routes each request by class. Classes present as keys in the
 * injected map go to a ViewModelDelegate built from the component builder, and all other classes
 * go to the fallback factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
   /**
    * A shared CreationExtras key, created once when the class loads.
    */
   public static final DefaultViewModelHolder CREATION_CALLBACK = new DefaultViewModelHolder();
   public final Map factories;
   public final ViewModelProvider.Factory fallback;
   public final ViewModelDelegate hiltFactory;

   public HiltViewModelFactory(Map factories, ViewModelProvider.Factory fallback, ViewModelComponentBuilder factoryProvider) {
      this.factories = factories;
      this.fallback = fallback;
      this.hiltFactory = new ViewModelDelegate(0, factoryProvider);
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      // Only the presence of a key matters. For example, a class mapped to false is still routed
      // to the Hilt delegate.
      return this.factories.containsKey(modelClass) ? this.hiltFactory.create(modelClass, extras) : this.fallback.create(modelClass, extras);
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // The no-extras path always throws for map-keyed classes, so those must be created through
      // create(Class, CreationExtras).
      if (this.factories.containsKey(modelClass)) {
         this.hiltFactory.create(modelClass);
         throw null;
      }
      // Classes that are not in the map never reach the Hilt delegate on either create path.
      return this.fallback.create(modelClass);
   }
}
