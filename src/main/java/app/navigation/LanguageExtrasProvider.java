/*
 * Zero-argument function whose result depends on the type fixed at construction. Types 0 to 2 each
 * read one required extra from the activity's current launch intent. Types 3 and 4 return the
 * activity's view-model factory and store, and any other type returns its default creation extras.
 * For the extras, a missing intent, missing bundle, absent key or wrong value type all fail the
 * same way, with an IllegalArgumentException whose message is the key. The intent is read again on
 * every call rather than cached.
 */
package app.navigation;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import kotlin.jvm.functions.Function0;

public final class LanguageExtrasProvider implements Function0<Object> {
   public final int type;

   public final LanguageV2Activity activity;

   public LanguageExtrasProvider(LanguageV2Activity activity, int type) {
      this.type = type;

      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      if (type == 0) {
         Intent intent = this.activity.getIntent();
         Object result = null;
         BaseBundle extras;
         Object value;
         if (intent != null && (extras = intent.getExtras()) != null) {
            value = extras.get("KEY_SHORTCUT_TARGET_SCREEN");
         } else {
            value = null;
         }
         // Only a String is accepted, so an Integer stored under this key leaves result null and
         // leads to the exception below.
         if (value instanceof String) {
            result = value;
         }

         if (result == null) {
            throw new IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN");
         }

         return result;

      } else if (type == 1) {
         Intent intent = this.activity.getIntent();
         Object result = null;
         BaseBundle extras;
         Object value;
         if (intent != null && (extras = intent.getExtras()) != null) {
            value = extras.get("KEY_BACK_FROM_INTRODUCTION");
         } else {
            value = null;
         }
         // The flag must be stored as a Boolean; a stored false is returned as Boolean.FALSE
         // rather than treated as missing.
         if (value instanceof Boolean) {
            result = value;
         }

         if (result == null) {
            throw new IllegalArgumentException("KEY_BACK_FROM_INTRODUCTION");
         }

         return result;

      } else if (type == 2) {
            Intent intent = this.activity.getIntent();
            Object result = null;
            BaseBundle extras;
            Object value;
            if (intent != null && (extras = intent.getExtras()) != null) {
               value = extras.get("KEY_IS_OPEN_FROM_SPLASH");
            } else {
               value = null;
            }
            // As with type 1, any non-Boolean value, including a string "true", counts as absent
            // and throws.
            if (value instanceof Boolean) {
               result = value;
            }

            if (result == null) {
               throw new IllegalArgumentException("KEY_IS_OPEN_FROM_SPLASH");
            }

            return result;
      }else if (type == 3){
         return this.activity.getDefaultViewModelProviderFactory();
      }else if (type == 4){
         return this.activity.getViewModelStore();
      }else{
         // Any type outside 0 to 4, including negative values, reaches this branch.
         return this.activity.getDefaultViewModelCreationExtras();

      }

   }
}
