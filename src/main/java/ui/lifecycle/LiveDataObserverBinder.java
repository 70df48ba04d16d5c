package ui.lifecycle;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.y_2;

import com.google.android.gms.internal.ads.v50;

import k2.OwnerObserver;

import q.LinkedEntryMap;
import q.MapEntry;

import app.screen.BaseFragment;

public final class LiveDataObserverBinder implements f_2 {

    /**
     * Its b field must hold a BaseFragment or both callbacks throw ClassCastException.
     */
    public final v50 owner;
    public final OwnerObserver observerWrapper;

    public LiveDataObserverBinder(v50 owner) {
        this.owner = owner;
        // Created once so that add and remove use the same observer key.
        this.observerWrapper = new OwnerObserver(1, owner);
    }

    @Override
    public void b(y_2 lifecycleOwner) {
        // Observe LiveData<LifecycleOwner> forever; the observer is added only once
        e0_2 liveData = ((BaseFragment) owner.b).getViewLifecycleOwnerLiveData();
        // Checks that the call is made on the main thread.
        e0_2.a("observeForever");
        OwnerObserver observer = this.observerWrapper;
        d0_2 wrapper = new d0_2(liveData, observer);
        LinkedEntryMap observers = liveData.b;
        // A hit means this observer is already registered, so nothing is added again.
        MapEntry existing = observers.get(observer);
        Object previous;
        if (existing != null) {
            previous = existing.value;
        } else {
            MapEntry entry = new MapEntry(observer, wrapper);
            // Appends to the tail of the linked map, keeping observers in registration order.
            observers.size++;
            MapEntry end = observers.end;
            if (end == null) {
                observers.start = entry;
                observers.end = entry;
            } else {
                end.next = entry;
                entry.previous = end;
                observers.end = entry;
            }
            previous = null;
        }
        if (previous != null) {
            // Already registered, so it is not activated a second time.
            return;
        }
        // Activates the new wrapper so it is delivered the current value.
        wrapper.a(true);
    }

    @Override
    public void onDestroy(y_2 lifecycleOwner) {
        // Remove Observer nếu cần
        e0_2 liveData = ((BaseFragment) owner.b).getViewLifecycleOwnerLiveData();
        e0_2.a("removeObserver");
        // Removing with the same key as registration; null means it was never added or already
        // removed.
        d0_2 removed = (d0_2) liveData.b.remove(observerWrapper);
        if (removed == null) {
            return;
        }
        // Deactivates the wrapper so it stops being delivered values.
        removed.a(false);
    }
}
