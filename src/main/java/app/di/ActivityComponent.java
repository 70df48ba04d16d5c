package app.di;

import inject.InjectProvider;
import inject.InstanceProvider;

/**
 * Activity scope component; it keeps only the root component and one empty map provider.
 */
public final class ActivityComponent extends ScopedComponentBase {

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped through InjectProvider.provider, as the root's bindings are in AppComponent.
        emptyProvider = InjectProvider.provider(new EmptyProvider());
    }

    public final AppComponent appComponent;
    public final ActivityComponent self = this;

    public final InstanceProvider emptyProvider;
}
