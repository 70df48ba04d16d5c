/*
 * Marker implementing zzd whose private constructor throws, so an instance can never be created.
 */
package app.collections;

import com.google.android.gms.internal.common.zzd;

public final class NonInstantiable implements zzd {
    private NonInstantiable() {
        throw null;
    }
}
