package app.viewmodel;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.k1_2;

import java.util.Map;

import app.extras.CreationExtras;
import app.factories.FactoryProvider;

/**
 * Sends classes that are keys of the map to the injected factory and all others to the fallback.
 */
public final class HiltViewModelFactory implements k1_2 {
   public static final DefaultViewModelHolder CREATION_CALLBACK = new DefaultViewModelHolder();
   public final Map factories;
   public final k1_2 fallback;
   public final ViewModelDelegate hiltFactory;

   public HiltViewModelFactory(Map factories, k1_2 fallback, FactoryProvider factoryProvider) {
      this.factories = factories;
      this.fallback = fallback;
      this.hiltFactory = new ViewModelDelegate(0, factoryProvider);
   }

   @Override
   public final e1_2 b(Class modelClass, CreationExtras extras) {
      // Only the presence of the key matters; the Boolean value stored with it is not checked.
      return this.factories.containsKey(modelClass) ? this.hiltFactory.b(modelClass, extras) : this.fallback.b(modelClass, extras);
   }

   @Override
   public final e1_2 c(Class modelClass) {
      // The no-extras path always throws for map-keyed classes, so those must be created through
      // b().
      if (this.factories.containsKey(modelClass)) {
         this.hiltFactory.c(modelClass);
         throw null;
      }
      return this.fallback.c(modelClass);
   }
}
