package modules;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Root module for the app-wide coroutine scope; a supervisor job keeps one failed task from
 * cancelling the others.
 */
public final class ApiModule {

    public final CoroutineScope provideScope() {
        // Each call makes a fresh job, and Dispatchers.Default keeps tasks off the main thread.
        return CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
