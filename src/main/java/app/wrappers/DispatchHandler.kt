/*
 * Wraps a single `target` object with a numeric `kind` and serves many callback interfaces by
 * casting `target` to whatever type each method needs and forwarding the call. A constructor fixes
 * `kind` and `target` once. Later calls must match that `target`'s type, because a wrong cast
 * throws ClassCastException. Methods that share one interface method, such as `zza(o)`,
 * `zza(error)` and `zzb(o)`, choose their branch from `kind`. Other groups of methods handle
 * network-cache file names and files, Media3 track labels from a Resources `target`, ad and
 * billing results, overlay requests, cipher lookup across security providers, and ContentInfo
 * building.
 */
package app.wrappers

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.u0_2
import androidx.core.view.h_2
import androidx.media3.ui.R
import androidx.media3.ui.c1_2

import b2.k0_2

import app.media.handler.o_2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.z_2
import com.google.android.gms.ads.h5.OnH5AdsEventListener
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzg
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.ah_2
import com.google.android.gms.internal.ads.aw
import com.google.android.gms.internal.ads.h10
import com.google.android.gms.internal.ads.hb_2
import com.google.android.gms.internal.ads.lt
import com.google.android.gms.internal.ads.tk_2
import com.google.android.gms.internal.ads.xk_2
import com.google.android.gms.internal.ads.z60
import com.google.android.gms.internal.ads.zzach
import com.google.android.gms.internal.ads.zzaeb
import com.google.android.gms.internal.ads.zzarw
import com.google.android.gms.internal.ads.zzbbn
import com.google.android.gms.internal.ads.zzbci
import com.google.android.gms.internal.ads.zzbku
import com.google.android.gms.internal.ads.zzbuv
import com.google.android.gms.internal.ads.zzbzh
import com.google.android.gms.internal.ads.zzbzl
import com.google.android.gms.internal.ads.zzcdd
import com.google.android.gms.internal.ads.zzcds
import com.google.android.gms.internal.ads.zzcek
import com.google.android.gms.internal.ads.zzcgg
import com.google.android.gms.internal.ads.zzcmu
import com.google.android.gms.internal.ads.zzcqs
import com.google.android.gms.internal.ads.zzcqt
import com.google.android.gms.internal.ads.zzcuj
import com.google.android.gms.internal.ads.zzcwi
import com.google.android.gms.internal.ads.zzcyj
import com.google.android.gms.internal.ads.zzdbj
import com.google.android.gms.internal.ads.zzdbp
import com.google.android.gms.internal.ads.zzdfb
import com.google.android.gms.internal.ads.zzdku
import com.google.android.gms.internal.ads.zzdom
import com.google.android.gms.internal.ads.zzdvg
import com.google.android.gms.internal.ads.zzdwp
import com.google.android.gms.internal.ads.zzdzk
import com.google.android.gms.internal.ads.zzdzw
import com.google.android.gms.internal.ads.zzef
import com.google.android.gms.internal.ads.zzeho
import com.google.android.gms.internal.ads.zzelx
import com.google.android.gms.internal.ads.zzfcg
import com.google.android.gms.internal.ads.zzffk
import com.google.android.gms.internal.ads.zzfgm
import com.google.android.gms.internal.ads.zzfjx
import com.google.android.gms.internal.ads.zzflb
import com.google.android.gms.internal.ads.zzfo
import com.google.android.gms.internal.ads.zzfvd
import com.google.android.gms.internal.ads.zzfxo
import com.google.android.gms.internal.ads.zzfxp
import com.google.android.gms.internal.ads.zzfxr
import com.google.android.gms.internal.ads.zzfxs
import com.google.android.gms.internal.ads.zzfyu
import com.google.android.gms.internal.ads.zzfyw
import com.google.android.gms.internal.ads.zzfyy
import com.google.android.gms.internal.ads.zzfza
import com.google.android.gms.internal.ads.zzfzc
import com.google.android.gms.internal.ads.zzfze
import com.google.android.gms.internal.ads.zzfzg
import com.google.android.gms.internal.ads.zzfzi
import com.google.android.gms.internal.ads.zzfzk
import com.google.android.gms.internal.ads.zzfzm
import com.google.android.gms.internal.ads.zzfzo
import com.google.android.gms.internal.ads.zzfzs
import com.google.android.gms.internal.ads.zzfzu
import com.google.android.gms.internal.ads.zzfzw
import com.google.android.gms.internal.ads.zzgag
import com.google.android.gms.internal.ads.zzger
import com.google.android.gms.internal.ads.zzges
import com.google.android.gms.internal.ads.zzgfm
import com.google.android.gms.internal.ads.zzgfp
import com.google.android.gms.internal.ads.zzgfr
import com.google.android.gms.internal.ads.zzgoq
import com.google.android.gms.internal.ads.zzgot
import com.google.android.gms.internal.ads.zzhfo
import com.google.android.gms.internal.ads.zzhfw
import com.google.android.gms.internal.ads.zzhpw
import com.google.android.gms.internal.ads.zzhpy
import com.google.android.gms.internal.ads.zzhqi
import com.google.android.gms.internal.ads.zzhqj
import com.google.android.gms.internal.measurement.u2_2
import com.google.android.gms.internal.measurement.zzlh
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.internal.measurement.zzmp
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.play_billing.s0_2
import com.google.android.gms.internal.play_billing.zze

import app.wrappers.c_2

import app.tasks.g_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale

import javax.crypto.NoSuchPaddingException

import y1.j0_2

/**
 * Each interface method below relies on a `target` of one specific type, so only the methods that
 * match the constructor used are callable on a given instance.
 */
class DispatchHandler : androidx.core.view.e_2, c1_2, dl.c_2, h.a_2,
    zzfo, OnH5AdsEventListener, zzcdd, zzgoq, zzdbp, zzcgg, xk_2, zzg,
    zzffk, zzelx, zzgag, zzfxr, zzges, z60
{
    // Chooses the branch inside zza(o), zza(error) and zzb(o). Those methods name kinds 11, 12,
    // 13, 14, 16, 18 and 20, and any other value goes to their else branch.
    val kind: Int
    // Set once by a constructor and cast again on every call; nothing reassigns it afterwards.
    val target: Any?

    companion object {
        /**
         * Builds the cache file name for the given url. Names that would get too long are
         * replaced by the MD5 hash of the cleaned url.
         */
        @JvmStatic
        fun buildCacheFileName(url: String, extension: c_2, temporary: Boolean): String {
            // The temporary flag puts ".temp" in front of the extension's suffix, so a suffix of
            // length 5 becomes length 10.
            var suffix = extension.a
            if (temporary) {
                suffix = ".temp" + suffix
            }
            var key = url.replace(Regex("\\W+"), "")
            // The suffix length comes out of a 242-character budget: with a 10-character suffix,
            // keys longer than 232 characters get hashed.
            val maxLength = 242 - suffix.length
            if (key.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the key is cut to the budget instead of hashed, so
                    // the name stays inside the same length limit.
                    key = key.substring(0, maxLength)
                    return com.google.android.gms.ads.nonagon.signalgeneration.a_2.k("lottie_cache_", key, suffix)
                }
                // The cleaned key is hashed, not the raw url, so two urls that differ only in
                // punctuation share a name.
                val hash = digest.digest(key.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (value in hash) {
                    // Each of the 16 digest bytes becomes two hex digits, even when negative, so a
                    // hashed key is always 32 characters long.
                    builder.append(String.format("%02x", value))
                }
                key = builder.toString()
            }
            return com.google.android.gms.ads.nonagon.signalgeneration.a_2.k("lottie_cache_", key, suffix)
        }
    }

    // Stores the result in b.d and calls a() on it while holding b's lock, so zza() cannot clear
    // b.d between the assignment and the call.
    override fun t(result: zzcqs) {
        val b = target as zzfcg
        val ad = result as zzdom
        synchronized(b) {
            b.d = ad
            val flag = zzbci.X3
            // Copies b.c into the result only when the config flag read through zzbd.zzc() is
            // true.
            if (zzbd.zzc().a(flag) as Boolean) { ad.u.a = b.c }
            b.d.a()
        }
    }

    // Clears b.d under the same lock that t() uses, so the two never interleave.
    override fun zza() {
        val b = target as zzfcg
        synchronized(b) {
            b.d = null
        }
    }

    // The argument's type must match `kind`: zzcwi for 13, zzcyj for 14, otherwise zzdbj. Each
    // receives `target` cast to its own type.
    override fun zza(o: Any?) {
        when (kind) {
            13 -> (o as zzcwi).k(target as com.google.android.gms.ads.internal.client.zze?)
            14 -> (o as zzcyj).g(target as com.google.android.gms.ads.internal.client.zzt?)
            else -> (o as zzdbj).h0(target as zzbbn.zzb?)
        }
    }

    // Failure path that pairs with zzb(o). Kinds 11, 12 and 18 ignore the error, 16 and 20 report
    // it, and any other kind resets the zzflb target.
    override fun zza(error: Throwable?) {
        when (kind) {
            11, 12 -> {}
            16 -> {
                val flag = zzbci.R5
                if (zzbd.zzc().a(flag) as Boolean) {
                    // Reported only while flag R5 is on; the same flag gates the failure report in
                    // zzb(o) for kind 16.
                    zzt.zzh().d("omid native display exp", error)
                }
            }
            20 -> {
                // Kind 20 requires a non-null error. A null message becomes the text "null" in the
                // log line.
                val message = error!!.message.toString()
                com.google.android.gms.ads.internal.util.zze.zza
                zzo.zzf("Failed to get offline buffered ping database: " + message)
            }
            18 -> {}
            else -> {
                val b = target as zzflb
                synchronized(b) {
                    b.l.set(false)
                    if (error is zzfjx && error.a == 0) { throw NullPointerException() }
                    // Passes true to b.b, as the success path does when no value arrived.
                    b.b(true)
                }
            }
        }
    }

    // Success path that pairs with zza(error), chosen by the same `kind` values.
    override fun zzb(o: Any?) {
        when (kind) {
            11 -> {
                val b = target as zzcmu
                val generator = b.g
                val response = b.e
                val config = b.f
                val urls = generator.b(response, config, false, "", o as String?, config.c, null)
                // `true ==` treats a null result from i() as false, so the type is 1 unless i()
                // returns true.
                val type = if (true == zzt.zzh().i(b.a)) 2 else 1
                b.h.b(type, urls)
            }
            12 -> {
                val result = o as Boolean?
                (target as zzcuj).a.zza()
            }
            16 -> {
                val list = o as List<*>
                // Reads the first list element as a view. An empty list or a wrong element type
                // becomes the error reported below, and a null view ends the call with nothing
                // done.
                val error: RuntimeException = try {
                    val view = list[0] as zzcek?
                    if (view != null) {
                        val b = target as zzdku
                        val task = hb_2(view, 5)
                        b.c.execute(task)
                    }
                    // Returns from zzb itself, so the report below runs only after a caught
                    // exception.
                    return
                } catch (e: IndexOutOfBoundsException) {
                    e
                } catch (e: ClassCastException) {
                    e
                }
                val flag = zzbci.R5
                if (zzbd.zzc().a(flag) as Boolean) {
                    zzt.zzh().d("omid native display exp", error)
                }
            }
            18 -> {
                (o as zzdvg).m = true
                (target as zzdwp).d.b()
            }
            20 -> {
                val database = o as SQLiteDatabase?
                try {
                    (target as zzfgm).zza_4(database)
                } catch (e: Exception) {
                    val message = e.message.toString()
                    com.google.android.gms.ads.internal.util.zze.zza
                    zzo.zzf("Error executing function on offline buffered ping database: " + message)
                }
            }
            else -> {
                val b = target as zzflb
                synchronized(b) {
                    b.l.set(false)
                    // A non-null value copies state.a into state.e, zeroes state.c, sets b.o and
                    // hands the value to b.a before b.b runs.
                    if (o != null) {
                        val state = b.j
                        state.e = state.a
                        state.c = 0L
                        b.o.set(true)
                        b.a(o)
                    }
                    // Passes true only when nothing arrived. Example: o = null skips the block and
                    // calls b.b(true).
                    b.b(o == null)
                }
            }
        }
    }

    override fun zza(view: View?) {}

    // On success only b.b() runs; on failure an error carrying code 1 and a text message goes to
    // b.zzd.
    override fun zza(loaded: Boolean, errorCode: Int, description: String?, failingUrl: String?) {
        val b = target as zzbzl
        if (loaded) {
            b.b()
            return
        }
        // Size hint for the builder only; StringBuilder grows beyond it if needed. A null
        // description or failingUrl is counted as the 4 characters of "null".
        val capacity = errorCode.toString().length + 58 + description.toString().length + 15 + failingUrl.toString().length
        val message = com.google.android.gms.ads.nonagon.signalgeneration.a_2.o(
            StringBuilder(capacity).append("Image Web View failed to load. Error code: ").append(errorCode)
                .append(", Description: ").append(description),
            ", Failing URL: ", failingUrl
        )
        b.zzd(zzeho(1, message))
    }

    override fun zzc() {
        // The same object is read through its zzcqt interface; b() and c() come from that type.
        val b: zzcqt = target as zzdfb
        b.b().zza()
        val listeners = b.c()
        // Locks on the listener set returned by c() while r0 runs, so other code locking that same
        // object is held off.
        synchronized(listeners) {
            listeners.r0(ah_2.a)
        }
    }

    override fun zzb() {
        (target as zzdfb).a().onAdClicked()
    }

    fun setPlaybackState(l: Long, z: Boolean) {
        val listener = (target as zzcds).l
        // With no listener set, the call is dropped.
        if (listener != null) { listener.a(l, z) }
    }

    // The event string runs as JavaScript in the WebView with no result callback. WebView requires
    // this call on its UI thread.
    override fun onH5AdsEvent(s: String?) {
        zzbku.d
        (target as WebView).evaluateJavascript(s, null)
    }

    fun getBuilder(): zzfxo = (target as zzhpw).zzb() as zzfxo

    val wrapped: com.google.android.gms.internal.ads.c1_2 get() = target as com.google.android.gms.internal.ads.c1_2

    // Kind 26. Each source is built once and then shared by the three source lists below; `target`
    // ends up holding the combined result.
    constructor(component: lt, module: o_2, context: Context, view: View?, activity: Activity?, key: String?, map: HashMap<*, *>, signalData: zzarw, config: zzfvd) {
        kind = 26
        // Key, view and activity, which may be null, go through zzhpy.b; the non-null inputs go
        // through zzhpy.a.
        val configInstance = zzhpy.a(config)
        val keyInstance = zzhpy.b(key)
        val signalDataInstance = zzhpy.a(signalData)
        val primarySource = zzfzc(module.d as zzhpw, component.g, signalDataInstance, component.b)
        val plainSource = zzfza(signalDataInstance, module.d as zzhpw, component.g)
        val mapInstance = zzhpy.a(map)
        val mapSource = zzfzi(module.d as zzhpw, component.g, signalDataInstance, mapInstance)
        val extraSource = zzfze(module.d as zzhpw, component.g, signalDataInstance, component.e)
        val configMapSource = zzfzs(module.d as zzhpw, component.g, signalDataInstance, configInstance, mapInstance)
        val simpleSource = zzfzg(signalDataInstance, module.d as zzhpw, component.g)
        val contextInstance = zzhpy.a(context)
        val contextSource = zzfzo(signalDataInstance, module.d as zzhpw, configInstance, contextInstance, mapInstance, component.g)
        val combinedSource = zzfyy(signalDataInstance, module.d as zzhpw, mapInstance, component.b, configInstance, component.e, component.g)
        val secondarySource = zzfzk(module.d as zzhpw, component.g, signalDataInstance, component.b)
        val mapSecondarySource = zzfzm(module.d as zzhpw, component.g, signalDataInstance, mapInstance, component.b)
        val mapOnlySource = zzfyw(signalDataInstance, mapInstance, component.e, component.g)
        zzhqj.c
        // The first argument of each zzhqi equals the number of sources added to it: 11 here, 11
        // for the view list and 12 for the full list.
        val baseBuilder = zzhqi(11, 0)
        baseBuilder.a(primarySource)
        baseBuilder.a(plainSource)
        baseBuilder.a(mapSource)
        baseBuilder.a(extraSource)
        baseBuilder.a(configMapSource)
        baseBuilder.a(simpleSource)
        baseBuilder.a(contextSource)
        baseBuilder.a(combinedSource)
        baseBuilder.a(secondarySource)
        baseBuilder.a(mapSecondarySource)
        baseBuilder.a(mapOnlySource)
        val baseSources = baseBuilder.c()
        val viewInstance = zzhpy.b(view)
        val activityInstance = zzhpy.b(activity)
        val viewSource = zzfyu(module.d as zzhpw, component.g, signalDataInstance, viewInstance, activityInstance)
        // One wrapped context provider is shared by the view-context source and the map-context
        // source.
        val contextProvider = zzhpw.a(zzfxs(contextInstance))
        val viewContextSource = zzfzw(module.d as zzhpw, contextProvider, component.g, signalDataInstance, viewInstance)
        val viewBuilder = zzhqi(11, 0)
        viewBuilder.a(primarySource)
        viewBuilder.a(plainSource)
        viewBuilder.a(extraSource)
        viewBuilder.a(viewSource)
        viewBuilder.a(viewContextSource)
        viewBuilder.a(configMapSource)
        viewBuilder.a(simpleSource)
        viewBuilder.a(contextSource)
        viewBuilder.a(combinedSource)
        viewBuilder.a(secondarySource)
        viewBuilder.a(mapSecondarySource)
        // Unlike the base list, this list adds the view sources and leaves out mapSource and
        // mapOnlySource.
        val viewSources = viewBuilder.c()
        val mapContextSource = zzfzu(module.d as zzhpw, contextProvider, component.g, signalDataInstance, mapInstance)
        val allBuilder = zzhqi(12, 0)
        allBuilder.a(primarySource)
        allBuilder.a(plainSource)
        allBuilder.a(extraSource)
        allBuilder.a(viewSource)
        allBuilder.a(viewContextSource)
        allBuilder.a(configMapSource)
        allBuilder.a(simpleSource)
        allBuilder.a(contextSource)
        allBuilder.a(combinedSource)
        allBuilder.a(secondarySource)
        allBuilder.a(mapSecondarySource)
        allBuilder.a(mapContextSource)
        // This list holds the view list's 11 sources plus the map-context source.
        val allSources = allBuilder.c()
        // getBuilder() later reads this value back through zzb().
        target = zzhpw.a(zzfxp(component.h, component.j, module.d as zzhpw, configInstance, keyInstance, signalDataInstance, baseSources, viewSources, allSources, component.g))
    }

    override fun zza_3(): MultiTypeWrapper = MultiTypeWrapper(target as lt)

    // Kind 3. getTrackName, getTrackLabel, joinNonEmpty and getRoleFlagsLabel all need this
    // Resources `target`.
    constructor(resources: Resources) {
        kind = 3; target = resources
    }

    constructor(kind2: Int, `object`: Any?) {
        kind = kind2
        target = `object`
    }

    constructor(kind2: Int, str: Any?, any: Any?) {
        kind = kind2
        target = any
    }

    // Kind 29. The writer's `a` field is pointed back at this wrapper, and writeName and
    // writeBytes write through the writer.
    constructor(writer: zzlm) {
        kind = 29
        zzmp.a
        target = writer; writer.a = this
    }

    // Kind 2. The ContentInfo methods below cast the object made by d_2.k to ContentInfo.Builder.
    constructor(data: ClipData?, source: Int) {
        kind = 2
        target = androidx.core.view.d_2.k(data, source)
    }

    private fun ignoreError(e1: Throwable) {}

    private fun ignoreFailure(e1: Throwable) {}

    private fun ignoreWarning(e1: Throwable) {}

    override fun b(uri: Uri?) { androidx.core.view.d_2.y(target as ContentInfo.Builder, uri) }
    override fun setExtras(bundle: Bundle?) { androidx.core.view.d_2.z(target as ContentInfo.Builder, bundle) }
    override fun e(flags: Int) { androidx.core.view.d_2.x(target as ContentInfo.Builder, flags) }
    // The built ContentInfo is wrapped twice before being returned.
    override fun build(): h_2 = h_2(MultiTypeWrapper((target as ContentInfo.Builder).build()))

    // Starts at most one connection. States 1 and 3 are accepted; any other state gets an already
    // failed future made with zzdzk(2).
    override fun c(params: zzbuv): g_2<*> {
        val b = (target as zzdzw).b
        val h1 = params.h
        val failed: h10
        synchronized(b.b) {
            val state = b.h
            if (state == 1 || state == 3) {
                // A connection already under way returns the same future, so a second call in
                // state 3 reuses the first call's future.
                if (b.c) {
                    return b.a
                }
                // State and flags are set before connecting, and the listener is added inside the
                // lock, so a concurrent caller sees c = true.
                b.h = 3
                b.c = true
                b.g = h1
                b.f.checkAvailabilityAndConnect()
                val listenableFuture = b.a
                listenableFuture.addListener(tk_2(b, 0), zzbzh.g)
                return listenableFuture
            }
            failed = zzgot.b(zzdzk(2))
        }
        return failed
    }

    override fun a(o: Any?) {
        val activity = target as ProxyBillingActivityV2
        val result = o as ActivityResult
        val data = result.b
        val responseCode = zze.c(data, "ProxyBillingActivityV2").a
        val receiver = activity.x
        // The receiver gets the parsed response code even on failure. A null result intent sends
        // null extras.
        if (receiver != null) { receiver.send(responseCode, data?.extras) }
        val resultCode = result.a
        // Logs unless the activity result is RESULT_OK (-1) and the response code is 0. The
        // activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            zze.f(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode
                    + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    // When the mime type gives no track type, a video codec is looked for first, then an audio
    // codec. After that, width or height decides the type.
    fun getTrackName(format: androidx.media3.common.a_2): String {
        val b = target as Resources
        val mimeType = format.n
        val bitrate = format.j
        val channelCount = format.F
        val height = format.v
        val width = format.u
        val codecs = format.k
        var trackType = j0_2.h(mimeType)

        if (trackType == -1) {
            var videoType: String? = null
            if (codecs != null) {
                for (codec in k0_2.P(codecs)) {
                    val type = j0_2.d(codec)
                    if (type != null && j0_2.l(type)) {
                        videoType = type
                        break
                    }
                }
            }
            if (videoType == null) {
                var audioType: String? = null
                if (codecs != null) {
                    for (codec in k0_2.P(codecs)) {
                        val type = j0_2.d(codec)
                        if (type != null && j0_2.i(type)) {
                            audioType = type
                            break
                        }
                    }
                }
                if (audioType == null) {
                    // Example: no usable mime type or codecs, width 1920, so the type is 2. A type
                    // of -1 remains only when size, channel count and format.G are all -1.
                    trackType = if (width != -1 || height != -1) 2
                    else if (channelCount == -1 && format.G == -1) -1
                    else 1
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }

        val trackLabel: String
        when (trackType) {
            // Example: 1920x1080 at bitrate 2500000 yields role flags, the resolution text and 2.5
            // passed to the bitrate string, joined after empty parts are dropped.
            2 -> trackLabel = joinNonEmpty(
                getRoleFlagsLabel(format),
                if (width != -1 && height != -1) b.getString(R.string.exo_track_resolution, width, height) else "",
                if (bitrate != -1) b.getString(R.string.exo_track_bitrate, bitrate / 1000000.0f) else ""
            )
            1 -> {
                trackLabel = joinNonEmpty(
                    getTrackLabel(format),
                    if (channelCount != -1 && channelCount >= 1) {
                        // Counts 3 to 5 and above 8 get the generic surround label; 6 and 7 both
                        // count as 5.1.
                        when (channelCount) {
                            1 -> b.getString(R.string.exo_track_mono)
                            2 -> b.getString(R.string.exo_track_stereo)
                            6, 7 -> b.getString(R.string.exo_track_surround_5_point_1)
                            8 -> b.getString(R.string.exo_track_surround_7_point_1)
                            else -> b.getString(R.string.exo_track_surround)
                        }
                    } else "",
                    if (bitrate != -1) b.getString(R.string.exo_track_bitrate, bitrate / 1000000.0f) else ""
                )
            }
            else -> trackLabel = getTrackLabel(format)
        }
        // With no label, a non-blank language gives the unknown-name string, and anything else
        // gives the plain unknown string.
        if (!trackLabel.isEmpty()) { return trackLabel }
        val language = format.d
        if (language != null && !language.trim { it <= ' ' }.isEmpty()) { return b.getString(R.string.exo_track_unknown_name, language) }
        return b.getString(R.string.exo_track_unknown)
    }

    fun getTrackLabel(format: androidx.media3.common.a_2): String {
        val language = format.d
        val label = format.b
        var displayName: String
        // An empty language or "und" yields no language name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            k0_2.a
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Capitalises the first code point rather than the first char, so names that
                    // start with a surrogate pair stay intact. An index failure leaves the name
                    // unchanged.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) + displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = joinNonEmpty(displayName, getRoleFlagsLabel(format))
        // Falls back to format.b only when both the language name and the role flags are empty; a
        // null label then gives "".
        return if (TextUtils.isEmpty(joined)) (if (TextUtils.isEmpty(label)) "" else label) else joined
    }

    // Empty items are skipped. The first kept item is used as is, and each later one is merged
    // through the exo_item_list format, so ("A", "", "B") gives that format applied to A and B.
    fun joinNonEmpty(vararg items: String): String {
        var result = ""
        for (item in items) {
            if (!item.isEmpty()) {
                if (TextUtils.isEmpty(result)) {
                    result = item
                } else {
                    result = (target as Resources).getString(R.string.exo_item_list, result, item)
                }
            }
        }
        return result
    }

    // Both send methods make the same call and differ only in the third argument, 1 or 2.
    fun sendRequestOne(zzgfr: zzgfr, zzgfp1: zzgfp) {
        (target as aw).a(zzgfr, zzgfp1, 1)
    }
    fun sendRequestTwo(zzgfr: zzgfr, zzgfp1: zzgfp) {
        (target as aw).a(zzgfr, zzgfp1, 2)
    }
    fun applyOverlay(request: zzgfm, session: zzgfp) {
        val b = target as aw
        val client = b.a
        // Without a client, the request is only logged, and no task runs.
        if (client == null) {
            aw.c.c("error: %s", "Play Store not found.")
            return
        }
        // The list is checked together with the session by aw.c; a false result drops the request
        // silently. Apply passes null where dismiss passes request.a().
        val asList = Arrays.asList<String?>(null, request.b())
        val contains = aw.c(session, "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.", asList)
        if (!contains) { return }
        // The task code 13 here and 12 in dismissOverlay are the only difference between the two
        // dispatches.
        val task = z_2(b, request, session, 13)
        client.i(s0_2(29, client, task))
    }
    fun dismissOverlay(request: zzger, session: zzgfp) {
        val b = target as aw
        val client = b.a
        if (client == null) {
            aw.c.c("error: %s", "Play Store not found.")
            return
        }
        val asList = Arrays.asList<String?>(request.a(), request.b())
        val contains = aw.c(session, "Failed to apply OverlayDisplayDismissRequest: missing appId and sessionToken.", asList)
        if (!contains) { return }
        val task = z_2(b, request, session, 12)
        client.i(s0_2(29, client, task))
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(o: Any?): Iterable<*> {
        val mapper = target as cj.u_2
        val supertypes = (o as dj.e_2).q().c()
        val list = ArrayList<dj.e_2>()
        for (type in supertypes as Iterable<tk.e0_2>) {
            val classifier = type.g0().b()
            var descriptor: dj.e_2? = null
            val original = classifier?.a()
            val classDescriptor = original as? dj.e_2
            if (classDescriptor != null) {
                descriptor = mapper.f(classDescriptor)
                // When the mapper returns null, the unmapped descriptor is kept.
                if (descriptor == null) { descriptor = classDescriptor }
            }
            if (descriptor != null) { list.add(descriptor) }
        }
        return list
    }

    // Checks bits 2, 4 and 8 in turn, and 1088 matches either bit 64 or bit 1024. Example: flags
    // 10 gives the alternate label joined with the commentary label.
    fun getRoleFlagsLabel(format: androidx.media3.common.a_2): String {
        val b = target as Resources
        val roleFlags = format.f
        val checkedFlags = format.f
        var s = ""
        if ((roleFlags and 2) != 0) {
            s += b.getString(R.string.exo_track_role_alternate)
        }
        if ((checkedFlags and 4) != 0) {
            s = joinNonEmpty(s, b.getString(R.string.exo_track_role_supplementary))
        }
        if ((checkedFlags and 8) != 0) { s = joinNonEmpty(s, b.getString(R.string.exo_track_role_commentary)) }
        // The closed-captions label is always added last, after the other role labels.
        if ((checkedFlags and 1088) != 0) { return joinNonEmpty(s, b.getString(R.string.exo_track_role_closed_captions)) }
        return s
    }

    fun writeName(i: Int, o: Any?) {
        val b = target as zzlm
        // Values that are not zzlh must be zznm or null, or the cast throws.
        if (o is zzlh) { b.r(i, o) } else { b.q(i, o as zznm?) }
    }

    fun writeBytes(i: Int, o: Any?, schema: u2_2) {
        val message = o as zznm?
        val b = target as zzlm
        // The paired calls with 3 and 4 bracket the message that schema.h writes into b.a, so
        // these three steps must keep this order.
        b.e(i, 3)
        schema.h(message, b.a)
        b.e(i, 4)
    }

    fun findCachedFile(s: String): File? {
        // Only non-temporary names are checked, in the order JSON, ZIP, GZIP; the first file that
        // exists wins, and null means none does.
        val file = File(getCacheDir(), buildCacheFileName(s, c_2.JSON, false))
        if (file.exists()) { return file }
        val zipFile = File(getCacheDir(), buildCacheFileName(s, c_2.ZIP, false))
        if (zipFile.exists()) { return zipFile }
        val gzipFile = File(getCacheDir(), buildCacheFileName(s, c_2.GZIP, false))
        if (gzipFile.exists()) { return gzipFile }
        return null
    }

    @Throws(IOException::class)
    fun writeCacheFile(s: String, stream: InputStream, c: c_2): File {
        val fileName = buildCacheFileName(s, c, true)
        val file = File(getCacheDir(), fileName)
        try {
            val fileOutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1. Both streams are closed even
                // when a read or write throws.
                val bArr = ByteArray(1024)
                while (true) {
                    val length = stream.read(bArr)
                    if (length == -1) { break }
                    fileOutputStream.write(bArr, 0, length)
                }
                fileOutputStream.flush()
            } finally { fileOutputStream.close() }
        } finally { stream.close() }
        return file
    }

    fun getCacheDir(): File {
        val context = (target as a1.b_2).b as Context
        com.airbnb.lottie.d_2.a
        val file = File(context.cacheDir, "lottie_network_cache")
        // A plain file at the directory's path is deleted so the directory can be created. The
        // results of delete and mkdirs are not checked.
        if (file.isFile) { file.delete() }
        if (!file.exists()) { file.mkdirs() }
        return file
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun zza(transformation: String?): Any? {
        val factory = target as zzhfw
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        zzhfo.b
        val providers = ArrayList<Provider>()
        for (index in 0 until 2) {
            val provider = Security.getProvider(names[index])
            if (provider != null) { providers.add(provider) }
        }
        for (provider in providers) {
            try { return factory.a(transformation, provider) } catch (e: Exception) { }
        }
        // The last attempt passes a null provider, and its exceptions reach the caller as
        // declared.
        return factory.a(transformation, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(timestamp: Long, data: zzef) {
        // The unchecked cast assumes `target.c` holds an array of zzaeb or null.
        zzach.b(timestamp, data, (target as u0_2).c as Array<zzaeb>?)
    }
}
