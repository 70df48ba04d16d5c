/*
 * Zero-argument function that reads one extra from the activity's current intent, chosen by
 * classId: 0 returns the KEY_SHORTCUT_TARGET_SCREEN string, 1 the KEY_IS_REOPEN_PERMISSION_SETTING
 * flag, and any other value the KEY_RECOVERY_SCAN_ALL_FILE flag.
 */
package app.duplicates;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featuremain.ui.BaseMainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class IntentExtraReader implements Function0 {
  public final int classId;

  public IntentExtraReader(BaseMainActivity activity, int n) {
        this.classId = n;
        this.activity = activity;
  }

  @Override
  public final Object invoke() {
  int i = this.classId;
      BaseMainActivity activity = this.activity;
      Intent intent;
      BaseBundle bundle;
      switch (i){
        case 0:
          KProperty[] delegatedProperties = BaseMainActivity.delegatedProperties;
          intent = activity.getIntent();
          // With no intent or no extras, case 0 yields null, whereas the boolean cases yield
          // false.
          if (intent == null)
            return null;
          bundle = intent.getExtras();
          if (bundle == null)
            return null;
          String str = "KEY_SHORTCUT_TARGET_SCREEN";
          return bundle.getString(str);

        case 1:
          KProperty[] delegatedProperties2 = BaseMainActivity.delegatedProperties;
          intent = activity.getIntent();
          // getBoolean also returns false when the extras exist but lack this key.
          return (intent == null || (bundle = intent.getExtras()) == null) ? Boolean.FALSE : bundle.getBoolean("KEY_IS_REOPEN_PERMISSION_SETTING");
      }
      KProperty[] delegatedProperties3 = BaseMainActivity.delegatedProperties;
      intent = activity.getIntent();
      return (intent == null || (bundle = intent.getExtras()) == null) ? Boolean.FALSE : bundle.getBoolean("KEY_RECOVERY_SCAN_ALL_FILE");
  }

  /**
   * Asked for its intent on each invoke rather than holding a copy of the extras.
   */
  public final BaseMainActivity activity;
}
