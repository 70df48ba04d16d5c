/*
 * Holds an activity component and, when cleared, fetches the retained lifecycle from it and
 * notifies each OnClearedListener stored in that lifecycle's key set.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import app.di.ActivityComponent;
import app.viewmodel.ViewModelKeySet;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.Iterator;

/**
 * ViewModel giữ component; khi bị clear sẽ duyệt các key trong cache.
 */
public final class CacheClearViewModel extends ViewModel {
    public final ActivityComponent entryPoint;
    public final SavedStateHandleHolder clientHolder;

    public CacheClearViewModel(ActivityComponent entryPoint,
                               SavedStateHandleHolder clientHolder) {
        this.clientHolder = clientHolder;
        this.entryPoint = entryPoint;
    }


    @Override
    public final void onCleared() {
        // The component is read through the retained-lifecycle entry point, and its provider's
        // value is cast down to ViewModelKeySet to reach the keys; any other provided type throws
        // ClassCastException.
        ViewModelKeySet cache = (ViewModelKeySet) (ActivityRetainedLifecycle) ((ActivityComponent) EntryPoints
                .get(this.entryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class))
                .emptyProvider.get();
        // Checked after the lookup but before any listener runs, so off the main thread no
        // listener is notified.
        ThreadUtil.ensureMainThread();
        Iterator iterator = cache.keys.iterator();
        while (iterator.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
        }
    }
}
