/*
 * Bundles many unrelated callback roles into one class, with the constructor's kind fixing which
 * behaviour each method runs for the instance's lifetime. apply turns a cursor into built records,
 * encodes a session event as UTF-8 bytes, or passes a crash report to a sender; createComponent
 * picks a registrar factory; d starts one feature module when a check reports true. Most d
 * branches share one shape: skip if CrashGuard already flags the feature class, do the setup
 * inside try, and send any Throwable to CrashGuard.handle for that class. Several filter branches
 * read a settings object from u_2.k and turn a flag on only when the loaded data is non-empty.
 */
package app.callbacks

import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import android.util.Log

import androidx.activity.result.ActivityResult

import app.background.BackgroundFeature
import app.bridge.BridgeSettings
import app.checks.AvailabilityCheck
import app.components.ComponentCreator
import app.deferred.DeferredFeature
import app.errors.ErrorFormatter
import app.executor.ExecutorFeature
import app.factory.SessionEventCodec
import app.factory.SessionEventPublisher
import app.factory.SessionEventRecord
import app.guard.CrashGuard
import app.monitoring.MonitorFeature
import app.optional.OptionalFeature
import app.priority.PriorityCodes
import app.reports.ReportCallback
import app.results.ResultCallback
import app.runtime.ContextBuilder
import app.sandbox.TriggerRegistrar
import app.sandboxapi.SandboxClient
import app.suppliers.LazySupplier
import app.tracking.ActivityTracker
import app.tracking.FallbackTracker
import app.transport.EventPriority
import app.transport.PayloadTransformer

import app.events.DeprecatedEventFilter
import app.eventfilter.CachedEventFilter
import app.eventfilter.EventNameFilter
import app.eventfilter.EventParameterFilter
import app.eventfilter.PairedRuleFilter
import app.eventfilter.ParameterSetFilter
import app.eventfilter.RuleEventFilter
import app.eventfilter.SettingsEventFilter

import com.facebook.GraphRequest
import com.facebook.f0_2
import com.facebook.m_2
import com.facebook.internal.i0_2
import com.facebook.internal.u_2
import com.google.android.gms.internal.ads.xl_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.util.ArrayList
import java.util.HashSet

import org.json.JSONArray
import org.json.JSONException

/**
 * Shared callback object; [kind] selects the behaviour of each callback method.
 */
class TaskDispatcher(@JvmField val kind: Int) : AdsManager, PayloadTransformer, ComponentCreator,
    com.facebook.internal.h_2, OnFailureListener,
    LazySupplier, ResultCallback {

    /**
     * Ignores config and fixes kind at 1, which is the session-event branch of apply.
     */
    constructor(config: SessionEventPublisher) : this(kind = 1)

    /**
     * Only the cast runs, so any argument that is not an ActivityResult, null included, throws
     * ClassCastException.
     */
    override fun onResult(o: Any?) {
        o as ActivityResult
    }

    /**
     * kind 0 expects a Cursor and kind 1 a SessionEventRecord; every other kind, including the
     * component and feature kinds, falls to the crash-report branch.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            0 -> {
                o as Cursor
                // moveToNext starts from wherever the caller left the cursor, and the cursor is
                // not closed here; a cursor with no remaining rows yields an empty list.
                val list = ArrayList<Any?>()
                while (o.moveToNext()) {
                    val builder = ContextBuilder()
                    // Every row that gets past the backendName check has this default replaced by
                    // the column 2 value below.
                    builder.priority = EventPriority.DEFAULT
                    // Column 0 is never read; a null in column 1 aborts the whole call with
                    // NullPointerException, and rows already built are lost with it.
                    val backendName = o.getString(1) ?: throw NullPointerException("Null backendName")
                    builder.backendName = backendName
                    // The stored integer is turned back into a priority through
                    // PriorityCodes.fromValue, so its handling of unknown codes applies here.
                    builder.priority = PriorityCodes.fromValue(o.getInt(2))
                    // Column 3 is optional: null leaves extras null, otherwise it is decoded with
                    // flag 0 (Base64.DEFAULT), and malformed input throws
                    // IllegalArgumentException.
                    builder.extras = o.getString(3)?.let { s -> Base64.decode(s, 0) }
                    list.add(builder.build())
                }
                return list
            }

            1 -> {
                o as SessionEventRecord

                // The event is first encoded to text by the shared codec, and that text is then
                // returned as UTF-8 bytes.
                val encoded = SessionEventCodec.encoder.encode(o)
                // The logged type is a fixed string and is not read from o.
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                return encoded.toByteArray(Charsets.UTF_8)
            }

            else -> {
                // A value that is not a CrashlyticsReport throws ClassCastException before the
                // sender is reached.
                return com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender.a(
                    o as CrashlyticsReport
                )
            }
        }
    }

    /**
     * Kinds 3 and 4 choose between the two sessions-registrar factories; every other kind, 0 and 1
     * included, uses the installations registrar.
     */
    override fun createComponent(component: xl_2): Any {
        return when (kind) {
            3 -> FirebaseSessionsRegistrar.b(component)
            4 -> FirebaseSessionsRegistrar.a(component)
            else -> FirebaseInstallationsRegistrar.a(component)
        }
    }

    // Called once a feature check completes; each kind starts its own module when enabled.
    override fun d(z: Boolean) {

        // Every branch returns right after its block, and a false z does nothing in any of them;
        // kind 9 returns without acting, and any kind not listed here, such as 0 to 6, runs the
        // else branch.
        when (kind) {

            7 -> {
                if (z) {
                    // The three registrations happen only when f0_2.c() is true, pairing
                    // ReportCallback kinds 22, 23 and 24 with CrashReport, ErrorReport and
                    // AnrReport in that order; this branch has no CrashGuard wrapper.
                    if (f0_2.c()) {
                        com.facebook.internal.l_2.a(ReportCallback(22), com.facebook.internal.j_2.CrashReport)
                        com.facebook.internal.l_2.a(ReportCallback(23), com.facebook.internal.j_2.ErrorReport)
                        com.facebook.internal.l_2.a(ReportCallback(24), com.facebook.internal.j_2.AnrReport)
                    }
                }
                return
            }

            8 -> {
                if (z) {
                    // The guard key and the handler key are both x_2, while the listener added is
                    // a w_2 instance, so a failure here is recorded under x_2.
                    if (!CrashGuard.isCrashing(com.facebook.appevents.x_2::class.java)) {
                        try {
                            val listener = com.facebook.appevents.w_2()
                            // The listener is added to u_2.f before u_2.d() is called.
                            u_2.f.add(listener)
                            u_2.d()
                        } catch (e: Throwable) {
                            CrashGuard.handle(com.facebook.appevents.x_2::class.java, e)
                        }
                    }
                }
                return
            }

            9 -> {
                return
            }

            10 -> {

                if (z) {
                    if (!CrashGuard.isCrashing(ExecutorFeature::class.java)) {
                        try {
                            try {
                                // The task is built inside the inner try, so an Exception from
                                // building it or from execute stops there and never reaches
                                // CrashGuard; only other Throwables reach the outer handler.
                                m_2.c().execute(com.applovin.impl.sdk.y_2(5))
                            } catch (ignored: Exception) {
                                // The task is skipped when the executor rejects it.
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(ExecutorFeature::class.java, e)
                        }
                    }
                }
                return
            }

            11 -> {

                if (z) {
                    if (!CrashGuard.isCrashing(EventNameFilter::class.java)) {
                        try {
                            // Loading runs only while enabled is false, so once names load, later
                            // true callbacks skip it, and an empty result leaves it false so the
                            // next call tries again.
                            if (!EventNameFilter.enabled) {
                                val filter = EventNameFilter
                                if (!CrashGuard.isCrashing(filter)) {
                                    try {
                                        val applicationId = m_2.b()
                                        val settings = u_2.k(applicationId, false)
                                        // A null settings object leaves eventNames as it was.
                                        if (settings != null) {
                                            val names: JSONArray = settings.r

                                            // Stays null if CrashGuard already flags the filter or
                                            // the block below throws, and in that case null is
                                            // what gets stored into eventNames.
                                            var parsedNames: HashSet<String>? = null
                                            if (!CrashGuard.isCrashing(filter)) {
                                                try {
                                                    var names1: HashSet<String>?
                                                    try {
                                                        // A null result or any Exception from i0_2.d becomes
                                                        // an empty set; for example, an array whose parse
                                                        // throws leaves eventNames empty and enabled false.
                                                        names1 = i0_2.d(names)
                                                        if (names1 == null) {
                                                            names1 = HashSet()
                                                        }
                                                    } catch (e: Exception) {
                                                        names1 = HashSet()
                                                    }
                                                    parsedNames = names1
                                                } catch (e: Throwable) {
                                                    CrashGuard.handle(filter, e)
                                                }
                                            }

                                            EventNameFilter.eventNames = parsedNames
                                        }
                                    } catch (e: Throwable) {
                                        CrashGuard.handle(filter, e)
                                    }

                                }
                                // Enabled only when at least one name was loaded.
                                EventNameFilter.enabled = !EventNameFilter.eventNames.isEmpty()
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(EventNameFilter::class.java, e)
                        }

                    }
                }
                return
            }

            12 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(ActivityTracker::class.java)) {
                        try {
                            // When the check fails, only FallbackTracker starts and
                            // ActivityTracker.enabled is left as it was; otherwise the flag is set
                            // before ActivityTracker.start runs.
                            if (!AvailabilityCheck.isAvailable()) {
                                FallbackTracker.start()
                            } else {
                                ActivityTracker.enabled.set(true)
                                ActivityTracker.start()
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(ActivityTracker::class.java, e)
                        }
                    }
                }
                return
            }

            13 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(EventParameterFilter::class.java)) {
                        try {
                            // As with kind 11, loading runs only while enabled is false, so a run
                            // that finds no rules is retried on the next true callback.
                            if (!EventParameterFilter.enabled) {
                                val filter = EventParameterFilter
                                if (!CrashGuard.isCrashing(filter)) {
                                    try {
                                        val applicationId = m_2.b()
                                        val settings = u_2.k(applicationId, false)
                                        if (settings != null) {
                                            // A null settings object skips loadRules, so the flag
                                            // below then depends on rules already held.
                                            filter.loadRules(settings.q)
                                        }
                                    } catch (e: Throwable) {
                                        CrashGuard.handle(filter, e)
                                    }

                                }
                                // Either rule set on its own is enough; for example, one regex
                                // rule and no exact rules gives true.
                                EventParameterFilter.enabled =
                                    !EventParameterFilter.regexRules.isEmpty() || !EventParameterFilter.exactRules.isEmpty()
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(EventParameterFilter::class.java, e)
                        }
                    }
                }
                return
            }

            14 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(RuleEventFilter::class.java)) {
                        try {
                            // enabled is set before load, so it stays true even when load throws
                            // and CrashGuard handles the failure.
                            RuleEventFilter.enabled = true
                            RuleEventFilter.instance.load()
                        } catch (e: Throwable) {
                            CrashGuard.handle(RuleEventFilter::class.java, e)
                        }
                    }
                }
                return
            }

            15 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(SettingsEventFilter::class.java)) {
                        try {
                            val filter = SettingsEventFilter
                            if (!CrashGuard.isCrashing(filter)) {
                                try {
                                    val applicationId = m_2.b()
                                    val settings = u_2.k(applicationId, false)
                                    if (settings != null) {
                                        // Only a non-null settings object replaces config;
                                        // otherwise any earlier config is kept.
                                        SettingsEventFilter.config = settings.m
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handle(filter, e)
                                }

                            }
                            // This branch can set enabled to true but never back to false.
                            if (SettingsEventFilter.config != null) {
                                SettingsEventFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(SettingsEventFilter::class.java, e)
                        }
                    }
                }
                return
            }

            16 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(ParameterSetFilter::class.java)) {
                        try {
                            val filter = ParameterSetFilter
                            if (!CrashGuard.isCrashing(filter)) {
                                try {
                                    val applicationId = m_2.b()
                                    val settings = u_2.k(applicationId, false)
                                    if (settings != null) {
                                        // A null from i0_2.d keeps the earlier parameters rather
                                        // than clearing them.
                                        i0_2.d(settings.n)?.let {
                                            ParameterSetFilter.parameters = it
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handle(filter, e)
                                }

                            }
                            val parameters = ParameterSetFilter.parameters
                            // Both a null set and an empty set leave enabled as it was, so the
                            // flag is never turned off here.
                            if (parameters != null && !parameters.isEmpty()) {
                                ParameterSetFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(ParameterSetFilter::class.java, e)
                        }
                    }
                }
                return
            }

            17 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(CachedEventFilter::class.java)) {
                        try {
                            // Load runs first, so if it throws, enabled is left untouched and
                            // CrashGuard records the failure.
                            CachedEventFilter.load()
                            if (!CachedEventFilter.entries.isEmpty()) {
                                CachedEventFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(CachedEventFilter::class.java, e)
                        }
                    }
                }
                return
            }

            18 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(PairedRuleFilter::class.java)) {
                        try {
                            PairedRuleFilter.load()
                            // Unlike the other filters, this one clears enabled when both lists
                            // are empty and sets it when either list has an entry.
                            if (PairedRuleFilter.primaryEntries.isEmpty() && PairedRuleFilter.secondaryEntries.isEmpty()) {
                                PairedRuleFilter.enabled = false
                            } else {
                                PairedRuleFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(PairedRuleFilter::class.java, e)
                        }
                    }
                }
                return
            }

            19 -> {
                if (z) {
                    // This branch has no CrashGuard wrapper and catches only JSONException, so any
                    // other exception from building or running the request reaches the caller of
                    // d.
                    val tag = BridgeSettings.logTag
                    val behavior = com.facebook.y_2.APP_EVENTS
                    try {
                        val os = arrayOfNulls<Any>(1)
                        val callback = com.facebook.p_2(1)
                        // The path is the value of m_2.b() with a fixed suffix, sent as GET with
                        // p_2(1) as the callback.
                        val request = GraphRequest(
                            null, m_2.b() + "/cloudbridge_settings",
                            null, com.facebook.x_2.GET, callback
                        )
                        // The one-element array fills the single %s in the template below with the
                        // request.
                        os[0] = request
                        com.facebook.internal.y_2.b(
                            behavior,
                            tag,
                            " \n\n" +
                                    "Creating Graph Request: \n" +
                                    "=============\n" +
                                    "%s\n" +
                                    "\n\n ",
                            *os
                        )
                        // Runs only after the request has been logged.
                        request.d()
                    } catch (e: JSONException) {
                        val os = arrayOfNulls<Any>(1)
                        // The formatted exception fills the same %s slot in the error template.
                        os[0] = ErrorFormatter.format(e)
                        com.facebook.internal.y_2.b(
                            behavior,
                            tag,
                            " \n\n" +
                                    "Graph Request Exception: \n" +
                                    "=============\n" +
                                    "%s\n" +
                                    "\n\n ",
                            *os
                        )
                    }
                }
                return
            }

            20 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(TriggerRegistrar::class.java)) {
                        try {
                            // enabled is set first, so if building SandboxClient throws, the flag
                            // stays true while client and triggerUrl are not set by this call.
                            TriggerRegistrar.enabled = true
                            TriggerRegistrar.client = SandboxClient(m_2.a())
                            // Built by placing m_2.n between a fixed prefix and a fixed path.
                            TriggerRegistrar.triggerUrl =
                                "https://www." + m_2.n + "/privacy_sandbox/mobile/register/trigger"
                        } catch (e: Throwable) {
                            CrashGuard.handle(TriggerRegistrar::class.java, e)
                        }
                    }
                }
                return
            }

            21 -> {
                if (z) {
                    // Kinds 21 and 22 have no CrashGuard wrapper, so any exception from enable
                    // reaches the caller of d.
                    DeferredFeature.enable()
                }
                return
            }

            22 -> {
                if (z) {
                    OptionalFeature.enable()
                }
                return
            }

            23 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(MonitorFeature::class.java)) {
                        try {
                            // enabled is set before start, so a start that throws leaves it true.
                            MonitorFeature.enabled = true
                            MonitorFeature.start()
                        } catch (e: Throwable) {
                            CrashGuard.handle(MonitorFeature::class.java, e)
                        }
                    }
                }
                return
            }

            24 -> {
                if (z) {
                    if (!CrashGuard.isCrashing(BackgroundFeature::class.java)) {
                        try {
                            // The task is built outside the inner try, so a failure while building
                            // it goes to CrashGuard, unlike kind 10, where such a failure is
                            // swallowed.
                            val task = com.applovin.impl.sdk.y_2(8)
                            try {
                                m_2.c().execute(task)
                            } catch (ignored: Exception) {
                                // The task is skipped when the executor rejects it.
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(BackgroundFeature::class.java, e)
                        }
                    }
                }
                return
            }

            else -> {
                // Reached by every kind that has no branch above, for example 0 to 6 or anything
                // above 24.
                if (z) {
                    if (!CrashGuard.isCrashing(DeprecatedEventFilter::class.java)) {
                        try {
                            // Set before loadDeprecatedEvents, so a load that throws still leaves
                            // the filter enabled.
                            DeprecatedEventFilter.enabled = true
                            DeprecatedEventFilter.loadDeprecatedEvents()
                        } catch (e: Throwable) {
                            CrashGuard.handle(DeprecatedEventFilter::class.java, e)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Returns a Boolean: true only on API 34 when copying a 1x1 ALPHA_8 bitmap to the HARDWARE
     * config yields null; any other API level returns false without creating a bitmap.
     */
    override fun get(): Any {
        if (android.os.Build.VERSION.SDK_INT == 34) {
            val bitmap = Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ALPHA_8
            )
            val bitmap2 = bitmap.copy(Bitmap.Config.HARDWARE, false)
            // Only whether the copy succeeded matters, so the source bitmap is freed as soon as
            // the copy call returns.
            bitmap.recycle()
            val z = (bitmap2 == null)
            // Level 2 is Log.VERBOSE, so the result is logged only when that tag is set to
            // verbose.
            if (android.util.Log.isLoggable(
                    "GainmapWorkaroundCalc",
                    2 /* Log.VERBOSE */
                )
            ) {
                android.util.Log.v(
                    "GainmapWorkaroundCalc",
                    "calculateNeedsGainmapDecodeWorkaround=$z"
                )
            }
            // The result was taken from the null check above, so freeing the copy afterwards does
            // not change it.
            bitmap2?.recycle()
            return z
        }
        return false
    }

    override fun onFailure(e: Exception) {
        // Every failure is forwarded unchanged, whatever the kind.
        FirebaseCrashlytics.a(e)
    }
}
