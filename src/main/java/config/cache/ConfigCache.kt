/*
 * Builds the value for an app id key from storage. It loads the stored config for that id, passes
 * its bytes through configManager, and returns the entry that configManager.k's map then holds for
 * the id.
 */
package config.cache

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzc
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzpg

class ConfigCache(val configManager: zzht) : w.q_2(20) {
    override fun a(k: Any): Any? {
        val appId = k as String
        Preconditions.e(appId)
        configManager.q()
        Preconditions.e(appId)
        val store = configManager.c.c
        zzpg.T(store)
        val stored = store.loadConfig(appId)
        // No stored config means no log line and no call into configManager.
        if (stored == null) {
            return null
        }
        val logger = (configManager.b as zzic).f
        zzic.l(logger)
        logger.o.b(appId, "Populate EES config from database on cache miss. appId")
        configManager.x(appId, configManager.y(appId, stored.data as ByteArray))
        val cache = configManager.k
        // Copy the cache contents under its lock, then look the entry up in the copy.
        val snapshot = LinkedHashMap<Any?, Any?>()
        synchronized(cache.c) {
            for (entry in cache.b.a.entries) {
                snapshot[entry.key] = entry.value
            }
        }
        // An id absent from the map yields null, and a present value of another type throws
        // ClassCastException.
        return snapshot[appId] as zzc?
    }
}
