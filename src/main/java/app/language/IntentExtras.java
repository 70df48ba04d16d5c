/*
 * Function0 bound to a LanguageActivity whose index picks what invoke returns: one of three
 * launch-intent extras, or the activity's view-model factory, store or creation extras. Indexes 0
 * to 2 read the intent's extras bundle, and a missing intent or bundle is treated as a null value.
 * Index 0 has a default, while 1 and 2 are required.
 */
package app.language;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featurefirst.language.LanguageActivity;

public final class IntentExtras implements kotlin.jvm.functions.Function0<Object> {
  public final int index;
  public final LanguageActivity activity;

  public IntentExtras(LanguageActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        Intent intent1 = this.activity.getIntent();
        BaseBundle bundle1;
        Object obj1;
        if (intent1 != null && (bundle1 = intent1.getExtras()) != null) {
          obj1 = bundle1.get("KEY_IS_OPEN_FROM_SPLASH");
        } else {
          obj1 = null;
        }
        Object obj2 = Boolean.TRUE;
        // Any non-Boolean value, null included, keeps the default, so an intent without
        // KEY_IS_OPEN_FROM_SPLASH yields true.
        if ((obj1 instanceof Boolean)) obj2 = obj1;
        return obj2;

      case 1:
        Intent intent2 = this.activity.getIntent();
        BaseBundle bundle2;
        Object obj3;
        if (intent2 != null && (bundle2 = intent2.getExtras()) != null) {
          obj3 = bundle2.get("KEY_SHORTCUT_TARGET_SCREEN");
        } else {
          obj3 = null;
        }
        String result;
        // A value stored under the key with another type counts as missing, so an Integer extra
        // throws the same IllegalArgumentException naming the key.
        if ((obj3 instanceof String)) result = (String) obj3; else result = null;
        if (result == null)
          throw new IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN");
        return result;

      case 2:
        Intent intent3 = this.activity.getIntent();
        BaseBundle bundle3;
        Object obj4;
        if (intent3 != null && (bundle3 = intent3.getExtras()) != null) {
          obj4 = bundle3.get("KEY_BACK_FROM_INTRODUCTION");
        } else {
          obj4 = null;
        }
        Boolean result2;
        if ((obj4 instanceof Boolean)) result2 = (Boolean) obj4; else result2 = null;
        if (result2 == null)
          throw new IllegalArgumentException("KEY_BACK_FROM_INTRODUCTION");
        return result2;

      // Every index above 4, not just 5, falls through to the default branch and returns the
      // creation extras.
      case 3:
        return this.activity.getDefaultViewModelProviderFactory();
      case 4:
        return this.activity.getViewModelStore();
      default:
        return this.activity.getDefaultViewModelCreationExtras();
    }
  }
}
