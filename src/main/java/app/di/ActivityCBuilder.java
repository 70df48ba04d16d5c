package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (SingletonComponent in this tree) for Hilt's
 * ActivityComponentManager; the activity is taken as the builder contract requires, but the
 * component keeps only its two parents.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {

    public final AppComponent appComponent;

    public final app.di.ActivityComponent retainedComponent;

    public Activity activity;

    public ActivityCBuilder(AppComponent appComponent, app.di.ActivityComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
        // Stored without a null check; build never reads it, so it succeeds either way.
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Every call builds a new component; nothing here caches one, so keeping a single instance
        // is up to the caller.
        return new SingletonComponent(appComponent, retainedComponent);
    }
}
