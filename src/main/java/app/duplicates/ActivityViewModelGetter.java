/*
 * Zero-argument function that returns one of the activity's view-model hooks, chosen by classId: 0
 * and 3 give the default provider factory, 1 and 4 the view-model store, and 2 or any other value
 * the default creation extras. The activity is asked on each invoke, so the result is never cached
 * here.
 */
package app.duplicates;

import com.elnetra.featuremain.ui.BaseMainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelGetter implements Function0 {
  public final int classId;

  public final BaseMainActivity activity;

  public ActivityViewModelGetter(BaseMainActivity activity, int val) {
    this.classId = val;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
      switch (this.classId){
        case 0:
          return this.activity.getDefaultViewModelProviderFactory();
          case 1:
            return this.activity.getViewModelStore();
          case 2:
            return this.activity.getDefaultViewModelCreationExtras();
          case 3:
            return this.activity.getDefaultViewModelProviderFactory();
          case 4:
            return this.activity.getViewModelStore();
        default:
          return this.activity.getDefaultViewModelCreationExtras();
      }
  }
}
