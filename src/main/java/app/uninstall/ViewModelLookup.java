/*
 * Deferred accessor over an UninstallActivity: the selector fixed in the constructor decides which
 * activity getter runs each time invoke is called.
 */
package app.uninstall;

import app.functions.IntentSupplier;

import com.elnetra.featurefirst.uninstall.UninstallActivity;

/**
 * Supplies the activity's view-model factory, store or creation extras, chosen by selector.
 */
public final class ViewModelLookup implements IntentSupplier {
    public final int selector;
    public final UninstallActivity activity;

    public ViewModelLookup(UninstallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A selector of 0 gives the factory and 1 gives the store; every other value, negatives
        // included, falls through to the creation extras.
        switch (selector) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
