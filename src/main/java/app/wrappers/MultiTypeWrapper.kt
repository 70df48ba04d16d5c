/*
 * Adapts one object to many callback interfaces from the Android menu, ViewPager2, install
 * referrer, WebView messaging, billing, Lottie and mobile ads libraries, so a single class can be
 * handed to whichever API needs a listener. Each instance carries an integer kind and one stored
 * value. Every override casts that value to the type it needs, and where several kinds share one
 * interface method, a when on kind picks the branch. No state is kept besides those two fields, so
 * behaviour rests entirely on the constructor used and on callers invoking only the methods that
 * match the stored value's type.
 */
package app.wrappers

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.k0_2
import androidx.appcompat.view.menu.f_2
import androidx.appcompat.view.menu.h_2
import androidx.appcompat.view.menu.n_2
import androidx.appcompat.view.menu.p_2
import androidx.appcompat.view.menu.y_2
import androidx.appcompat.widget.b2_2
import androidx.core.view.g_2
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.e0_2
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.i_2
import com.android.billingclient.api.k_2
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.m_2
import com.google.android.gms.ads.internal.client.zzed
import com.google.android.gms.ads.internal.client.zzt
import com.google.android.gms.ads.nonagon.signalgeneration.zzbj
import com.google.android.gms.common.util.Predicate
import com.google.android.gms.internal.ads.bv
import com.google.android.gms.internal.ads.c1_2
import com.google.android.gms.internal.ads.he_2
import com.google.android.gms.internal.ads.lt
import com.google.android.gms.internal.ads.q7_2
import com.google.android.gms.internal.ads.tk_2
import com.google.android.gms.internal.ads.xk_2
import com.google.android.gms.internal.ads.zzaqc
import com.google.android.gms.internal.ads.zzbbn
import com.google.android.gms.internal.ads.zzbfj
import com.google.android.gms.internal.ads.zzbjl
import com.google.android.gms.internal.ads.zzbuv
import com.google.android.gms.internal.ads.zzbzh
import com.google.android.gms.internal.ads.zzccb
import com.google.android.gms.internal.ads.zzcek
import com.google.android.gms.internal.ads.zzcgg
import com.google.android.gms.internal.ads.zzcok
import com.google.android.gms.internal.ads.zzcqq
import com.google.android.gms.internal.ads.zzcqs
import com.google.android.gms.internal.ads.zzcrw
import com.google.android.gms.internal.ads.zzcum
import com.google.android.gms.internal.ads.zzcuy
import com.google.android.gms.internal.ads.zzcvv
import com.google.android.gms.internal.ads.zzcvw
import com.google.android.gms.internal.ads.zzcyj
import com.google.android.gms.internal.ads.zzdbj
import com.google.android.gms.internal.ads.zzdbp
import com.google.android.gms.internal.ads.zzdel
import com.google.android.gms.internal.ads.zzdgo
import com.google.android.gms.internal.ads.zzdng
import com.google.android.gms.internal.ads.zzdvg
import com.google.android.gms.internal.ads.zzdwp
import com.google.android.gms.internal.ads.zzdzb
import com.google.android.gms.internal.ads.zzdzk
import com.google.android.gms.internal.ads.zzdzw
import com.google.android.gms.internal.ads.zzeap
import com.google.android.gms.internal.ads.zzekn
import com.google.android.gms.internal.ads.zzelx
import com.google.android.gms.internal.ads.zzezz
import com.google.android.gms.internal.ads.zzfaa
import com.google.android.gms.internal.ads.zzfbw
import com.google.android.gms.internal.ads.zzfdj
import com.google.android.gms.internal.ads.zzfea
import com.google.android.gms.internal.ads.zzfem
import com.google.android.gms.internal.ads.zzffn
import com.google.android.gms.internal.ads.zzflj
import com.google.android.gms.internal.ads.zzflu
import com.google.android.gms.internal.ads.zzflv
import com.google.android.gms.internal.ads.zzfne
import com.google.android.gms.internal.ads.zzgah
import com.google.android.gms.internal.ads.zzgam
import com.google.android.gms.internal.ads.zzgan
import com.google.android.gms.internal.ads.zzgbf
import com.google.android.gms.internal.ads.zzgbg
import com.google.android.gms.internal.ads.zzgbh
import com.google.android.gms.internal.ads.zzgbi
import com.google.android.gms.internal.ads.zzgbl
import com.google.android.gms.internal.ads.zzgbw
import com.google.android.gms.internal.ads.zzgcf
import com.google.android.gms.internal.ads.zzgci
import com.google.android.gms.internal.ads.zzgcm
import com.google.android.gms.internal.ads.zzgcn
import com.google.android.gms.internal.ads.zzgco
import com.google.android.gms.internal.ads.zzgcp
import com.google.android.gms.internal.ads.zzgcq
import com.google.android.gms.internal.ads.zzgcr
import com.google.android.gms.internal.ads.zzgcs
import com.google.android.gms.internal.ads.zzgct
import com.google.android.gms.internal.ads.zzgcw
import com.google.android.gms.internal.ads.zzgoq
import com.google.android.gms.internal.ads.zzgot
import com.google.android.gms.internal.ads.zzhpw
import com.google.android.gms.internal.play_billing.zze

import app.wrappers.c_2
import app.wrappers.d_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import jl.i1_2

import org.json.JSONException
import org.json.JSONObject

import y0.l_2
import y0.t_2

/**
 * Implements many unrelated callbacks; [kind] selects which behaviour applies
 * and [value] holds the object the callback works on.
 */
class MultiTypeWrapper : y_2, b2_2, g_2, t_2, h.a_2, InstallReferrerStateListener, zzaqc, Predicate, zzflu, zzgoq, zzdbp, zzccb, zzbfj, xk_2, zzcqq, zzcgg, zzelx, zzfaa, zzfem, y4.g_2, zzgah {
    /**
     * Branch selector read by toString, zza(Throwable), zzb, c, zza() and zza(Any?); methods
     * without a when ignore it.
     */
    val kind: Int
    /**
     * The single object every override works on; each method casts it with as, so a value of
     * another type makes that call throw ClassCastException.
     */
    val value: Any?

    constructor(kind: Int, value: Any?) : super() {
        this.kind = kind
        this.value = value
    }

    /**
     * Only value2 is stored; value1 and flag are not kept in the object's state.
     */
    constructor(kind: Int, value1: Any?, value2: Any?, flag: Boolean)
    {
        this.kind = kind
        this.value = value2
    }

    /**
     * Keeps value1 and discards value2.
     */
    constructor(kind: Int, value1: Any?, value2: Any?)
    {
        this.kind = kind
        this.value = value1
    }

    /**
     * Fixes kind at 3, which makes toString print the ContentInfoCompat form and lets f, g, h and
     * j read the wrapped ContentInfo.
     */
    constructor(info: ContentInfo)
    {
        this.kind = 3
        this.value = info
    }

    /**
     * Kind 29 stores the provider graph built from source, not source itself.
     */
    constructor(source: lt)
    {
        this.kind = 29
        this.value = buildSignals(source)
    }

    /**
     * f, g and j all expect value to be a ContentInfo, as set by the ContentInfo constructor.
     */
    override fun f(): Int = (value as ContentInfo).source
    override fun g(): ContentInfo = value as ContentInfo
    override fun j(): Int = (value as ContentInfo).flags

    companion object {
        // Wires the providers taken from [source] into one cached provider.
        private fun buildSignals(source: lt): zzhpw {
            // Each zzhpw.a call wraps a provider, and later providers take earlier ones as
            // arguments, so the declarations must stay in this order. config feeds five loaders
            // (zzgcn, zzgcp, zzgcs, zzgcr, zzgco), and adInfo and executor are shared by the three
            // loader tasks.
            val activity = source.b
            val contextProvider = source.d
            val applicationContext = source.f
            val baseSignals = zzhpw.a(zzgbg(applicationContext, activity, contextProvider))
            val cachedSignals = zzhpw.a(zzgbh(baseSignals, activity))
            val executor = source.g
            val clock = source.c
            val scheduledExecutorService = source.e
            val signalSource = zzhpw.a(zzgcw(cachedSignals, executor, clock, scheduledExecutorService))
            val config = source.l
            val firstLoader = zzhpw.a(zzgcn(config))
            val adInfo = source.m
            val firstTask = zzhpw.a(zzgcm(firstLoader, adInfo, executor))
            val secondLoader = zzhpw.a(zzgcp(config))
            val secondTask = zzhpw.a(zzgcq(secondLoader, adInfo, executor))
            val thirdLoader = zzhpw.a(zzgcs(config))
            val thirdTask = zzhpw.a(zzgct(thirdLoader, adInfo, executor))
            // The three loader-backed tasks are joined into one combined provider that the
            // collector, the primary chain (zzgan) and the secondary chain (zzgbw) all consume.
            val combinedTasks = zzhpw.a(zzgci(firstTask, secondTask, thirdTask, executor))
            val fourthLoader = zzhpw.a(zzgcr(config))
            // bv.a supplies the default provider shared by the fourth task and the remote signal
            // chain.
            val defaultProvider = zzhpw.a(bv.a)
            val fourthTask = zzhpw.a(zzgbi(fourthLoader, defaultProvider, executor))
            val collector = zzhpw.a(
                zzgcf(activity, cachedSignals, combinedTasks, executor, contextProvider, fourthTask, baseSignals)
            )
            val primary = zzhpw.a(
                zzgan(signalSource, collector, combinedTasks, executor, clock, scheduledExecutorService)
            )
            val remoteSource = source.i
            val remoteLoader = zzhpw.a(zzgbf(remoteSource, activity, scheduledExecutorService))
            val remoteSignals = zzhpw.a(
                zzgbl(remoteLoader, baseSignals, defaultProvider, activity, scheduledExecutorService)
            )
            val extraLoader = zzhpw.a(zzgco(config))
            val secondary = zzhpw.a(
                zzgbw(remoteSignals, combinedTasks, signalSource, executor, extraLoader, contextProvider)
            )
            // Returns a provider combining the primary and secondary chains with contextProvider
            // and the scheduled executor.
            return zzhpw.a(zzgam(primary, secondary, contextProvider, scheduledExecutorService))
        }
    }

    private fun ignoreError(error: Throwable) {}

    override fun toString(): String {
        return when (kind) {
            // Only kind 3 gets a custom string, embedding the ContentInfo's own toString; all
            // other kinds use Object's.
            3 -> "ContentInfoCompat{$value}"
            else -> super.toString()
        }
    }

    override fun i(p0: MotionEvent?) {

    }

    override fun onPostMessage(
        p0: WebView,
        p1: y4.c_2,
        p2: Uri,
        p3: Boolean,
        p4: y4.a_2
    ) {
        val str: String
        // value must be a zzflv, whose map d holds the open sessions by id.
        val sessionService = value as zzflv
        val str2 = p1.a()
        try {
            // Expects a body like {"method":"finishSession","data":{"adSessionId":"s1"}}. A
            // missing method, data or adSessionId throws JSONException, which is logged below, and
            // no session is touched.
            val jSONObject = JSONObject(str2)
            str = jSONObject.getString("method")
            val string = jSONObject.getJSONObject("data").getString("adSessionId")
            // startSession passes the id to sessionService.a; any method other than the two named
            // is ignored.
            if (str == "startSession") {
                sessionService.a(string)
            } else if (str == "finishSession") {
                // An unknown id is silently skipped. Otherwise b is called on the session before
                // its entry is removed, so a repeated finish for the same id does nothing.
                val session = sessionService.d[string] as zzflj?
                if (session != null) {
                    session.b()
                    sessionService.d.remove(string)
                }
            }
        } catch (e: JSONException) {
            zzfne.a("Error parsing JS message in JavaScriptSessionService.", e)
        }
    }

    override fun perform(p0: View?, p1: l_2?): Boolean {
        // p0 must be a ViewPager2 and value a viewpager2 m_2.
        val viewPager2 = p0 as ViewPager2

        (value as androidx.viewpager2.widget.m_2).let {
            val d = it.d
            // Calls d.d with currentItem + 1 and true only when d.r is set; either way the action
            // reports true.
            if (d.r) {
                d.d(viewPager2.currentItem + 1, true)
            }
            return true
        }
    }


    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(p0: Int) {
        val client = (value as InstallReferrerClient)
        var installReferrer: ReferrerDetails?
        if (c9.a_2.b(this)) {
            return
        }
        try {
            when (p0) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    var referrerUrl: String?
                    try {
                        // A RemoteException here returns at once, so is_referrer_updated is not
                        // written and endConnection is not called.
                        installReferrer = client.installReferrer
                    } catch (e: RemoteException) {
                        return
                    }
                    referrerUrl = installReferrer.installReferrer
                    // The referrer URL is kept only when gl.e0_2.r accepts it with "fb" or
                    // "facebook". Either way, for an OK response, is_referrer_updated is then set
                    // to true.
                    if (referrerUrl != null && (gl.e0_2.r(referrerUrl, "fb") || gl.e0_2.r(referrerUrl, "facebook"))) {
                        m_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrerUrl).apply()
                    }
                    m_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply()
                }

                // FEATURE_NOT_SUPPORTED marks the referrer as updated without storing a URL.
                // SERVICE_UNAVAILABLE and any other code leave both preferences untouched.
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> m_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply()
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {}
            }
            try {
                // Errors from closing the connection are swallowed so they cannot reach the outer
                // handler.
                client.endConnection()
            } catch (e2: Exception) {
            }
        } catch (th: Throwable) {
            c9.a_2.a(this, th)
        }
    }


    /**
     * Forwards the menu to the callback of value's l window, if it has one, passing 108 as the
     * feature id. It returns true even when no callback exists.
     */
    override fun e(p0: n_2): Boolean {
        val windowCallback =
            (value as k0_2).l.callback
        windowCallback?.onMenuOpened(108, p0)
        return true
    }

    /**
     * Cancels only the delayed runnables posted with this menu as token, as done in d.
     */
    override fun m(p0: n_2, p1: MenuItem) {
        (value as h_2).f.removeCallbacksAndMessages(p0)
    }


    override fun d(menu: n_2, item: p_2) {

        // First clears every pending message on handler f with a null token. Then it finds the
        // first entry in h whose b is this very menu, compared by identity rather than equals.
        run {
            (value as h_2).also { p ->
                p.f.removeCallbacksAndMessages(null)
                var nextMenuPresenterIndex: Int = -1
                val menuPresenters: ArrayList<androidx.appcompat.view.menu.g_2> = p.h
                val presenterCount = menuPresenters.size
                var j = 0
                while (j < presenterCount) {
                    if (menu === menuPresenters[j].b) {
                        nextMenuPresenterIndex = j
                        break
                    }
                    j++
                }
                if (nextMenuPresenterIndex != -1) {
                    // With three presenters and the match at index 1, the runnable receives
                    // presenter 2; a match at index 2 gives null. If no presenter matches, nothing
                    // is posted.
                    val nextIndex: Int = nextMenuPresenterIndex + 1
                    val nextPresenters: androidx.appcompat.view.menu.g_2? = if (nextIndex < menuPresenters.size) menuPresenters[nextIndex] else null
                    // Runs f_2 200 ms after the current uptime, tagged with menu as token so m can
                    // cancel it.
                    p.f.postAtTime(f_2(this, nextPresenters, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L)
                }
            }
        }
    }


    override fun zza(exception: Throwable?) {
        // Kind 12 reports failure by calling K(false) on f; every other kind ignores the error.
        when(kind) {
            12 -> (value as zzcrw).f.K(false)
        }
    }

    override fun zza_4(): File {
        return value as File
    }

    override fun zzb(result: Any?) {
        // Kind 12 reports success with K(true). Other kinds expect result to be a zzdvg, set its n
        // flag and then call b on value's d.
        when (kind) {
            12 -> (value as zzcrw).f.K(true)
            else -> {
                (result as zzdvg).n = true
                (value as zzdwp).d.b()
            }
        }
    }

    override fun zzc(): JSONObject? {
        return null
    }

    override fun c(p0: zzbuv): hb.g_2? {
        var version: hb.g_2? = null
        when (kind) {
            21 -> {
                val connector = (value as zzdzb)
                // The state check and transitions happen under connector.b, so concurrent calls
                // see one consistent h and c.
                synchronized(connector.b) {
                    val i: Int = connector.h
                    // In states 1 and 2, the first caller switches to state 2, marks c, stores p0,
                    // starts the connection and returns the pending future a with tk_2 listening
                    // on zzbzh.g. Later callers get the same future without reconnecting. Any
                    // other state returns a result built at once from zzdzk(2).
                    if (i == 1 || i == 2) {
                        if (connector.c) {
                            version = connector.a
                        } else {
                            connector.h = 2
                            connector.c = true
                            connector.e = p0
                            connector.f.checkAvailabilityAndConnect()
                            val pending = connector.a
                            pending.addListener(tk_2(connector, 1), zzbzh.g)
                            version = pending
                        }
                    } else {
                        version = zzgot.b(zzdzk(2))
                    }
                }
            }

            else -> {
                // Other kinds fetch a zzeap from value's c and pass p0's h to P2.
                val provider = value as zzdzw
                version = (provider.c.zzb() as zzeap).P2(p0.h)
            }
        }

        return version
    }

    override fun zzd(): JSONObject? {
        return null
    }

    override fun a(p0: Any?) {
        val activity = value as ProxyBillingActivityV2
        // Forwards the result before finish, so y is notified while the activity still exists.
        forwardResult(p0, activity)

        activity.finish()
    }

    private fun forwardResult(p0: Any?, activity: ProxyBillingActivityV2) {
        val result = p0 as ActivityResult
        val resultData = result.b
        // The response code comes from the result's data Intent via zze.c. If y is null, nothing
        // is sent, but the log check below still runs.
        val responseCode = zze.c(resultData, "ProxyBillingActivityV2").a
        activity.y?.send(responseCode, resultData?.extras)
        val resultCode = result.a
        // Logs unless resultCode is -1 and responseCode is 0; for example, resultCode 0 with
        // responseCode 0 is still logged.
        if (resultCode != -1 || responseCode != 0) {
            zze.f(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
    }


    override fun k(p0: zzezz): zzcuy? {
        return (value as zzfbw).b(p0)
    }

    override fun t(p0: zzcqs?) {
        val manager = value as zzekn
        val next: zzcok = p0 as zzcok
        // Runs under the manager's lock, so swapping i cannot interleave with zza clearing it for
        // kind 25.
        synchronized(manager) {
            val current = manager.i
            // When a previous entry exists, its j's a value is copied into next's j if both j are
            // present. The previous entry's c then receives r0(he_2(null)).
            if (current != null) {
                val nextState: zzcum? = next.j
                if (nextState != null) {
                    val previousState = current.j
                    if (previousState != null) {
                        nextState.a(previousState.a.get())
                    }
                }
                current.c.r0(he_2(null))
            }
            // next becomes current, and a is called on it while the lock is still held.
            manager.i = next
            next.a()
        }
    }

    fun getDelegate(): d_2 = value as d_2

    fun deliverResult(result: i_2, message: String) {
        // value must be a jl.t_2; the result and message are completed into it as one k_2.
        val deferred: i1_2 = value as jl.t_2
        deferred.K(k_2(result, message))
    }

    fun matches(p0: zzbjl) : Boolean {
       // True only for a q7_2 whose a equals value under ==, which calls equals; every other zzbjl
       // gives false.
       return if (p0 is q7_2) (p0.a == value as zzbjl) else false
    }

    @Throws(IOException::class)
    fun loadAnimation(context: Context, url: String, inputStream: InputStream, contentType: String?, md5: String?): e0_2 {
        val cache = value as d_2
        // A null contentType falls back to JSON. The content type is tested before the URL suffix,
        // and either can select a branch.
        var contentType = contentType ?: "application/json"
        val fileExtension: c_2
        val result: e0_2
        // The URL is cut at its first '?' before checking the suffix. So "anim.lottie?v=2" gives
        // "anim.lottie" and selects the zip path even with a JSON content type.
        if (contentType.contains("application/zip")
            || contentType.contains("application/x-zip")
            || contentType.contains("application/x-zip-compressed")
            || url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(".lottie")
        ) {
            fileExtension = c_2.ZIP
            i6.e_2.a()
            // With md5 set, the stream is first written through cache.n and read back from that
            // file keyed by url. Without md5 it is parsed directly with a null key, and nothing is
            // cached.
            if (md5 != null) {
                val cacheDir = cache.n(url, inputStream, c_2.ZIP)
                result = com.airbnb.lottie.n_2.g(
                    context,
                    ZipInputStream(FileInputStream(cacheDir)),
                    url
                )
            } else {
                result = com.airbnb.lottie.n_2.g(
                    context,
                    ZipInputStream(inputStream),
                    null
                )
            }
        } else if (contentType.contains("application/gzip")
            || contentType.contains("application/x-gzip")
            || url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(".tgs")
        ) {
            // Gzip content types or a ".tgs" path decompress with GZIPInputStream before parsing,
            // with the same md5 rule as the zip branch.
            fileExtension = c_2.GZIP
            i6.e_2.a()
            if (md5 != null) {
                val cacheDir: File = cache.n(url, inputStream, c_2.GZIP)
                result = com.airbnb.lottie.n_2.d(
                    GZIPInputStream(FileInputStream(cacheDir)),
                    url
                )
            } else {
                result = com.airbnb.lottie.n_2.d(
                    GZIPInputStream(inputStream),
                    null
                )
            }
        } else {
            i6.e_2.a()
            // Everything not matched as zip or gzip is parsed as plain JSON.
            fileExtension = c_2.JSON
            if (md5 != null) {
                val jsonFile = cache.n(url, inputStream, c_2.JSON)
                result = com.airbnb.lottie.n_2.d(FileInputStream(jsonFile.absolutePath), url)
            } else {
                result = com.airbnb.lottie.n_2.d(inputStream, null)
            }
        }
        // Only a cached load whose result has a non-null a gets its temp file promoted.
        if (md5 != null && result.a != null) {
            val tempFileName = d_2.i(url, fileExtension, true)

            val tempFile =
                File(cache.m(), tempFileName)
            // replace removes every ".temp" in the whole path, not just the suffix; for example
            // "/c/x.json.temp" becomes "/c/x.json".
            val cacheFile =
                File(tempFile.absolutePath.replace(".temp", ""))
            val renamed = tempFile.renameTo(cacheFile)
            cacheFile.toString()
            i6.e_2.a()
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                i6.e_2.b("Unable to rename cache file " + tempFile.absolutePath + " to " + cacheFile.absolutePath + ".")
            }
        }
        return result
    }

    fun isReady(): Boolean {
        val cache = value as d_2
        // Ready only when both a and b of the c1_2 held in the cache's b are true.
        val state: c1_2 = cache.b as c1_2
        return state.a && state.b
    }

    override fun h(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun onCloseMenu(p0: n_2, p1: Boolean) {
        (value as k0_2).A(p0)
    }

    override fun zza() {
        when (kind) {
            19 -> {
                val presenter = (value as zzdng).d
                if (presenter != null) {
                    // For kind 19, a null d means nothing happens. Otherwise k is called on n with
                    // "_videoMediaView" under the presenter's lock.
                    synchronized(presenter) {
                        presenter.n.k("_videoMediaView")
                    }
                }
            }

            25 -> {
                val manager = this.value as zzekn
                synchronized(manager) {
                    // Clearing i under the manager lock means the next t finds no previous entry
                    // to copy state from.
                    manager.i = null
                }
            }

            else -> {
                val tracker = value as zzffn
                synchronized(tracker) {
                    // e is set to 1 before a runs, both under the tracker's lock.
                    tracker.e = 1
                    tracker.a()
                }
            }
        }
    }

    override fun zza(p0: Any?) {
        when(kind) {
            // Each kind pairs value with the listener passed as p0, and value becomes the argument
            // to that listener's method. Kinds outside 13 to 16 treat p0 as a zzdel.
            13 -> (p0 as zzcvv).e(value as com.google.android.gms.ads.internal.client.zze)
            14 -> (p0 as zzcvw).H(value as zzdgo)
            15 -> (p0 as zzcyj).g(value as zzt)
            16 -> (p0 as zzdbj).C(value as zzbbn.zzb)
            else -> (p0 as zzdel).zzd(value as zzbj)
        }
    }

    @Throws(zzfdj::class)
    override fun zza_3(): zzed {
        // Any Throwable from zzB, including unchecked ones, is rethrown wrapped in zzfdj, the only
        // exception this method declares.
        return try {
            ((value as zzfea).a.zzB())
        } catch (th: Throwable) {
            throw zzfdj(th)
        }
    }

    override fun zza(
        p0: Boolean,
        p1: Int,
        p2: kotlin.String?,
        p3: kotlin.String?
    ) {
        // All four parameters are ignored; o0 runs on value before s0 runs on its p().
        val target = value as zzcek
        target.o0()
        target.p().s0()
    }
}
