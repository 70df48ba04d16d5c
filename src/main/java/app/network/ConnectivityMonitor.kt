/*
 * Gives one class several roles through three fields whose meaning depends on which constructor
 * built the instance. Each method casts primary and secondary to the types that constructor
 * stored. A method called on an instance built another way fails with ClassCastException.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log

import app.util.ContextFactory
import app.util.ValueSupplier

import com.bumptech.glide.i_2
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.internal.ads.na
import com.google.android.gms.internal.ads.q4_2
import com.google.android.gms.internal.ads.zzbci
import com.google.android.gms.internal.ads.zzbzm
import com.google.android.gms.internal.ads.zzcbc
import com.google.android.gms.internal.ads.zzcds
import com.google.android.gms.internal.ads.zzcxb
import com.google.android.gms.internal.ads.zzeec
import com.google.android.gms.internal.ads.zzeed
import com.google.android.gms.internal.ads.zzejb
import com.google.android.gms.internal.ads.zzfhr
import com.google.android.gms.internal.ads.zzfib
import com.google.android.gms.internal.ads.zzfz
import com.google.android.gms.internal.ads.zzga
import com.google.android.gms.internal.ads.zzgoq

import kotlin.reflect.KProperty

import java.lang.ref.WeakReference
import java.util.HashSet

/**
 * Registers a default network callback and records whether registration succeeded.
 *
 * <p>Also serves as a boolean preference delegate and as a callback for ad requests.
 */
@Suppress("all")
class ConnectivityMonitor : zzfz, zzcxb, zzgoq {
    /**
     * Means different things by role. It is whether callback registration succeeded, the getValue
     * default, a once-only latch in reportError, and the gate for tracker.h in zzb and zza.
     */
    var connected: Boolean
    val primary: Any
    val secondary: Any

    companion object {
        @Volatile
        private var INSTANCE: ConnectivityMonitor? = null

        @JvmStatic
        fun getInstance(context: Context): ConnectivityMonitor? {
            if (ConnectivityMonitor.INSTANCE == null) {
                synchronized(ConnectivityMonitor::class.java) {
                    if (ConnectivityMonitor.INSTANCE == null) ConnectivityMonitor.INSTANCE =
                        ConnectivityMonitor(
                            context.getApplicationContext()
                        )
                }
            }
            return ConnectivityMonitor.INSTANCE
        }
    }

    /**
     * The preference key is secondary applied to the property, and connected is the fallback. For
     * example, with connected true and no stored key, the property reads true.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return (this.primary as SharedPreferences).getBoolean(
            (this.secondary as (KProperty<*>) -> Any?).invoke(property) as String,
            this.connected
        )
    }

    /**
     * apply() writes to disk asynchronously, but a following getValue on the same preferences
     * already sees the new value.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        (this.primary as SharedPreferences).edit().putBoolean(
            (this.secondary as (KProperty<*>) -> Any?).invoke(property) as String,
            value
        ).apply()
    }

    /**
     * secondary starts as an empty set and connected as false.
     */
    constructor(context: Context) {
        this.secondary = HashSet<Any>()
        this.primary = i_2(ValueSupplier(ContextFactory(context, 15)), AdsManager(this))
        this.connected = false
    }

    /**
     * Does anything only while registration has not yet succeeded and the set in secondary is
     * non-empty. A failed attempt leaves connected false, so a later call tries again.
     */
    fun registerNetworkCallback() {
        if (!this.connected && !(this.secondary as HashSet<*>).isEmpty()) {
            val monitor = this.primary as i_2
            val supplier = monitor.c as ValueSupplier
            val activeNetwork: Network? = (supplier.get() as ConnectivityManager).getActiveNetwork()
            var registered = false
            monitor.a = activeNetwork != null
            try {
                (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(monitor.d as q4_2)
                registered = true
            } catch (e: RuntimeException) {
                if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e)
                }
            }
            this.connected = registered
        }
    }

    constructor(connected: Boolean, sharedPreferences: Any, keyFunction: Any) {
        this.primary = sharedPreferences
        this.secondary = keyFunction
        this.connected = connected
    }

    constructor(errorHelper: zzejb, requestConfig: zzeec, callback: zzbzm) {
        this.primary = requestConfig
        this.secondary = callback
        this.connected = false
    }

    @Synchronized
    fun release() {
        (this.secondary as zzbzm).zzc(null)
    }


    @Synchronized
    fun reportError(errorCode: Int) {
        if (!this.connected) {
            this.connected = true
            val describeErrorForConnectionSignal: String = zzejb.c(
                errorCode,
                (this.primary as zzeec).a
            )
            val dataSignalToLatencyInfo = zze(
                errorCode,
                describeErrorForConnectionSignal,
                "undefined",
                null,
                null
            )
            dispatchEvent(dataSignalToLatencyInfo)
        }
    }

    @Synchronized
    fun dispatchEvent(query: zze) {
        // The first argument is 3 when the flag lookup yields true, else 1.
        val i: Int = if ((zzbd.zzc().a(zzbci.Y5) as Boolean) == true) 3 else 1
        val createDataSignal = zzeed(i, query)
        (this.secondary as zzbzm).zzd(createDataSignal)
    }

    /**
     * Passes the host only when connected is true, otherwise null. It adds just a WeakReference to
     * host.v, so that reference does not keep the returned object alive.
     */
    override fun zza_5(): zzga {
        val host = this.primary as zzcds
        val tag = (this.secondary as String)
        val connectedHost: zzcds? = if (this.connected) host else null
        val adFormat: zzcbc = host.f
        val adUnit =
            adFormat.d

        val adSize = adFormat.e
        val adConfig =
            adFormat.h
        val consent = na(tag, connectedHost, adUnit, adSize, adConfig)
        val weakRef = WeakReference(consent)
        host.v.add(weakRef)
        return consent
    }

    /**
     * On success it passes true to signal.zzd and hands the signal to the tracker. tracker.h
     * follows only when connected is true.
     */
    override fun zzb(result: Any?) {
        val signal = (this.secondary as zzfhr)
        signal.zzd(true)
        val tracker = this.primary as zzfib
        tracker.a(signal)
        if (this.connected) {
            tracker.h()
        }
    }

    override fun zza(throwable: Throwable) {
        val signal = this.secondary as zzfhr
        // Ignores a failure unless signal.zzb() is true. Otherwise it records the throwable and
        // passes false to zzd before handing the signal on.
        if (signal.zzb()) {
            val tracker = this.primary as zzfib
            signal.c(throwable)
            signal.zzd(false)
            tracker.a(signal)
            if (this.connected) {
                tracker.h()
            }
        }
    }


}
