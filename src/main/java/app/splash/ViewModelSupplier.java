/*
 * Returns one of the splash activity's view model sources on each invoke, chosen by kind: 0 gives
 * the default factory, 1 the view model store, and any other value the default creation extras.
 */
package app.splash;

import com.elnetra.featurefirst.splash.SplashActivity;

import app.functions.IntentSupplier;

public final class ViewModelSupplier implements IntentSupplier {

    public final int kind;
    public final SplashActivity activity;

    public ViewModelSupplier(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                // Every kind other than 0 or 1, negatives included, ends up here.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

}
