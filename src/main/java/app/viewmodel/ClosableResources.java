package app.viewmodel;

import java.io.Closeable;
import java.util.Iterator;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * Added to each Hilt view model as a closeable: when the view model is cleared, its retained
 * lifecycle tells every listener.
 */
public final class ClosableResources implements Closeable {
   public final ViewModelKeySet resources;

   public ClosableResources(ViewModelKeySet resources) {
      this.resources = resources;
   }

   @Override
   public final void close() {
      // Clearing must happen on the main thread; this is checked before any listener runs.
      ThreadUtil.ensureMainThread();
      Iterator iterator = this.resources.keys.iterator();
      // Each listener is told once; an empty set simply returns.
      while (iterator.hasNext()) {
         ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
      }
   }
}
