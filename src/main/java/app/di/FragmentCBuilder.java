package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (MainComponent) for Hilt's FragmentComponentManager; the fragment
 * is taken as the builder contract requires, but the component keeps only the root and the
 * activity component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {

    public final AppComponent appComponent;

    public final SingletonComponent activityComponent;

    public Fragment fragment;

    public FragmentCBuilder(AppComponent appComponent, SingletonComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
        // Stored without a null check, so a null fragment is accepted.
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Every call makes a new component; the stored fragment is never passed on, so build also
        // works before fragment() is called.
        return new MainComponent(appComponent, activityComponent);
    }
}
