package app.inject;

import androidx.appcompat.app.v0_2;
import androidx.lifecycle.e1_2;

import app.cache.ComponentCache;
import app.di.ActivityComponent;
import app.entry.EntryPointAccessor;
import app.thread.ThreadGuard;
import app.viewmodel.ViewModelKeySet;

import com.android.billingclient.api.t0_2;

import java.util.Iterator;

/**
 * ViewModel giữ component; khi bị clear sẽ duyệt các key trong cache.
 */
public final class CacheClearViewModel extends e1_2 {
    public final ActivityComponent entryPoint;
    public final t0_2 clientHolder;

    public CacheClearViewModel(ActivityComponent entryPoint,
                               t0_2 clientHolder) {
        this.clientHolder = clientHolder;
        this.entryPoint = entryPoint;
    }


    /**
     * Clear callback. Looks up the cache through the stored entry point, then requires the main
     * thread; an empty key set returns without further work.
     */
    @Override
    public final void d() {
        ViewModelKeySet cache = (ViewModelKeySet) (ComponentCache) ((ActivityComponent) EntryPointAccessor
                .get(CacheEntryPoint.class, this.entryPoint))
                .cacheProvider.get();
        // Checked only after the lookup, so the cache is fetched before the thread check.
        ThreadGuard.ensureMainThread();
        Iterator iterator = cache.keys.iterator();
        if (iterator.hasNext()) {
            v0_2.z(iterator.next());
            throw null;
        }
    }
}
