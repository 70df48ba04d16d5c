package app.di;

import app.di2.InjectProvider;
import app.di2.DependencyProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Activity-retained scope component; it keeps only the root component and the provider of its
 * retained lifecycle.
 */
public final class ActivityComponent extends ScopedComponentBase {

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped through InjectProvider.provider, so the retained lifecycle is created once for
        // this scope.
        emptyProvider = InjectProvider.provider(new EmptyProvider());
    }

    public final AppComponent appComponent;
    public final ActivityComponent self = this;

    public final DependencyProvider emptyProvider;

    /** Each activity instance gets its own activity component under this retained scope. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(appComponent, self);
    }

    /** Read by Hilt's retained view model, which clears this lifecycle when the scope ends. */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) emptyProvider.get();
    }
}
