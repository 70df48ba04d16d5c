package ui.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class LiveDataObserverBinder implements DefaultLifecycleObserver {

    /**
     * Its fragment's view owner is followed while the fragment lives.
     */
    public final AutoClearedValue<?> owner;
    public final ViewOwnerObserver observerWrapper;

    public LiveDataObserverBinder(AutoClearedValue<?> owner) {
        this.owner = owner;
        // Created once so that add and remove use the same observer key.
        this.observerWrapper = new ViewOwnerObserver(owner);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        // Observe LiveData<LifecycleOwner> forever; the observer is added only once, and a new
        // observer is delivered the current value.
        LiveData<LifecycleOwner> liveData = owner.fragment.getViewLifecycleOwnerLiveData();
        liveData.observeForever(observerWrapper);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Removing with the same key as registration; nothing happens when it was never added or
        // already removed.
        LiveData<LifecycleOwner> liveData = owner.fragment.getViewLifecycleOwnerLiveData();
        liveData.removeObserver(observerWrapper);
    }
}
