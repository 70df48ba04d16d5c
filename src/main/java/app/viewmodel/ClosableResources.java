package app.viewmodel;

import androidx.appcompat.app.v0_2;

import java.io.Closeable;
import java.util.Iterator;

import app.threading.ResourceGuard;

/**
 * Closes a set of view model resource keys after releasing the guard.
 */
public final class ClosableResources implements Closeable {
   public final ViewModelKeySet resources;

   public ClosableResources(ViewModelKeySet resources) {
      this.resources = resources;
   }

   @Override
   public final void close() {
      // The guard is released before keys are examined, so it is freed even when the throw below
      // is reached.
      ResourceGuard.release();
      Iterator iterator = this.resources.keys.iterator();
      // A non-empty key set always ends in a throw; an empty set simply returns.
      if (iterator.hasNext()) {
         v0_2.z(iterator.next());
         throw null;
      }
   }
}
