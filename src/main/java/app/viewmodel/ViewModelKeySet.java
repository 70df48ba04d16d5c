package app.viewmodel;

import java.util.HashSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * Retained lifecycle of an activity-retained scope or of one view model: the set of listeners to
 * tell when it is cleared.
 */
public final class ViewModelKeySet implements ActivityRetainedLifecycle, ViewModelLifecycle {
   public final HashSet keys = new HashSet();

   @Override
   public final void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      keys.add(listener);
   }

   @Override
   public final void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      keys.remove(listener);
   }
}
