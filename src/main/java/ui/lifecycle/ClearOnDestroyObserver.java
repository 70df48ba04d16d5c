package ui.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The kind picks which field of the target is cleared, so the target's type must match the kind.
 */
public final class ClearOnDestroyObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    public ClearOnDestroyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Drops the target's held reference once the owner is destroyed.
    @Override
    public void onDestroy(LifecycleOwner owner) {
        switch (kind) {
            // Kind 0 requires an AutoClearedValue target; any other kind casts to
            // AutoClearedActivityValue and throws ClassCastException on a mismatch.
            case 0 -> ((AutoClearedValue<?>) target).value = null;
            default -> ((AutoClearedActivityValue<?>) target).value = null;
        }
    }
}
