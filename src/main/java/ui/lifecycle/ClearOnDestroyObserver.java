package ui.lifecycle;

import androidx.lifecycle.f_2;
import androidx.lifecycle.y_2;

import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.v50;

/**
 * The kind picks which field of the target is cleared, so the target's type must match the kind.
 */
public final class ClearOnDestroyObserver implements f_2 {
    public final int kind;
    public final Object target;

    public ClearOnDestroyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Drops the target's held reference once the owner is destroyed.
    @Override
    public void onDestroy(y_2 owner) {
        switch (kind) {
            // Kind 0 requires a v50 target; any other kind casts to ut and throws
            // ClassCastException on a mismatch.
            case 0 -> ((v50) target).c = null;
            default -> ((ut) target).b = null;
        }
    }
}
