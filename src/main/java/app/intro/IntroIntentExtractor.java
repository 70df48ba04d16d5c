/*
 * Supplies one value from the intro activity each time invoke() runs, chosen by kind. Kinds 0 and
 * 1 return a required String or Boolean intent extra. Kinds 2, 3 and any higher value return the
 * activity's default ViewModel factory, ViewModel store and default creation extras.
 */
package app.intro;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featurefirst.intro.IntroActivity;

public final class IntroIntentExtractor implements kotlin.jvm.functions.Function0<Object> {
    public final IntroActivity activity;
    public final int kind;

    public IntroIntentExtractor(IntroActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IntroActivity p = activity;
                Intent intent = p.getIntent();
                // A null intent, null extras, a missing key and a value of the wrong type all end
                // in the same exception below.
                BaseBundle bundle = intent != null ? intent.getExtras() : null;
                Object value = bundle != null ? bundle.get("KEY_SHORTCUT_TARGET_SCREEN")
                        : null;
                if (!(value instanceof String)) {
                    value = null;
                }
                if (value != null) {
                    return (String) value;
                }
                // The message is just the key name. For example, a Boolean stored under
                // KEY_SHORTCUT_TARGET_SCREEN fails the String check and throws
                // IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN").
                throw new IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN");
            }
            case 1: {
                IntroActivity p = activity;
                Intent intent = p.getIntent();
                BaseBundle bundle = intent != null ? intent.getExtras() : null;
                Object value = bundle != null
                        ? bundle.get("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE") : null;
                if (!(value instanceof Boolean)) {
                    value = null;
                }
                if (value != null) {
                    // The boxed Boolean is returned as is; false is a valid result and is not
                    // treated as missing.
                    return (Boolean) value;
                }
                throw new IllegalArgumentException("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE");
            }
            case 2: {
                IntroActivity p = activity;
                return p.getDefaultViewModelProviderFactory();
            }
            case 3: {
                IntroActivity p = activity;
                return p.getViewModelStore();
            }
            default: {
                IntroActivity p = activity;
                return p.getDefaultViewModelCreationExtras();
            }
        }
    }
}
