/*
 * Abstract base of AppComponent. It marks it as Hilt's singleton component, qualified because this
 * package has its own SingletonComponent class, and adds the application injector, retained
 * component builder and Fragment.getContext fix entry points that AppComponent implements.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SubComponentBase
    implements
        ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        GeneratedComponent {}
