/*
 * Routes callbacks from several libraries through one class, with the constructor tag choosing the
 * branch in each method. create builds components for a container: registrar factories, executors,
 * or by default a UserAgentPublisher over the container's LibraryVersion binding. onCompleted
 * reacts to a feature check by switching on event, crash, error or AnrWatcher reporting. apply
 * turns a ProtoEvent into bytes, and the insets listener records the top inset. The tag is fixed
 * at construction, so one instance plays one role per interface. State is shared only through the
 * static fields it writes, such as CrashHandler.instance, LibraryVersionRegistrar.instance,
 * FensaTix.enabled and BaseApp.statusBarInset.
 */
package app.splash

import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import anr.AnrWatcher
import appevents.EventFeatureState
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.f0_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.h0_2
import com.facebook.internal.i0_2
import com.facebook.internal.j0_2
import com.google.android.gms.internal.ads.xl_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.elnetra.base.BaseApp
import components.ComponentFactory
import components.Qualified
import crashreport.CrashHandler
import crashreport.CrashReports
import crashreport.ReportCallback
import fensatix.FensaTix
import errorreport.ErrorReports
import executors.MainThreadExecutor
import inject.DeferredHandler
import inject.DeferredProvider
import instrument.ExceptionReporter
import instrument.InstrumentFiles
import instrument.InstrumentReportLoader
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import platforminfo.LibraryVersion
import platforminfo.LibraryVersionRegistrar
import platforminfo.UserAgentPublisher
import proto.ProtoEvent
import threadcheck.ThreadChecks
import transport.ScheduleCallback
import transport.Transformer

// One callback object shared by several listeners; `kind` selects the behaviour.
class MultiCallbackAdapter(val kind: Int) : OnApplyWindowInsetsListener, ComponentFactory, OnFailureListener,
    DeferredHandler, Transformer, ScheduleCallback, FeatureManager.Callback, SuccessContinuation<Any?, Any?> {
    override fun onSchedule(e: Exception?) {
    }

    /**
     * Kinds other than 1, 7, 9 to 12 and 16 to 18 all reach the else branch. A new kind must
     * therefore be matched above it, or it will build a UserAgentPublisher.
     */
    override fun create(container: xl_2): Any? {
        return when (kind) {
            1 -> FirebasePerfRegistrar.a(container)
            7 -> AbtRegistrar.a(container)
            9 -> ExecutorsRegistrar.a.get()
            10 -> ExecutorsRegistrar.c.get()
            11 -> ExecutorsRegistrar.b.get()
            12 -> MainThreadExecutor.INSTANCE
            16 -> TransportRegistrar.c(container)
            17 -> TransportRegistrar.b(container)
            18 -> TransportRegistrar.a(container)
            else -> {
                // Resolves the LibraryVersion binding with no qualifier from the container and
                // passes it into the publisher built below.
                val versions = container.b(Qualified.unqualified(LibraryVersion::class.java))
                // Double-checked lazy setup of the shared registrar. The unlocked read skips the
                // lock once the instance exists, and the second read inside the lock stops two
                // threads that both saw null from each creating one.
                var registrar = LibraryVersionRegistrar.instance
                if (registrar == null) {
                    synchronized(LibraryVersionRegistrar::class.java) {
                        registrar = LibraryVersionRegistrar.instance
                        if (registrar == null) {
                            registrar = LibraryVersionRegistrar()
                            LibraryVersionRegistrar.instance = registrar
                        }
                    }
                }
                // Each call returns a new publisher, but all of them share the one registrar
                // instance.
                UserAgentPublisher(versions, registrar)
            }
        }
    }

    override fun handle(provider: DeferredProvider) {
    }

    /**
     * For kinds 22 and 23 and the default branch, a false value does nothing; only kind 15 acts on
     * both values.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            // Both branches only write the flag while FensaTix does not mark the class as
            // crashing. Any throw is passed to FensaTix rather than propagated.
            15 -> if (enabled) {
                if (!FensaTix.isObjectCrashing(EventFeatureState::class.java)) {
                    try {
                        EventFeatureState.enabled.set(true)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(EventFeatureState::class.java, e)
                    }
                }
            } else {
                if (!FensaTix.isObjectCrashing(EventFeatureState::class.java)) {
                    try {
                        EventFeatureState.enabled.set(false)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(EventFeatureState::class.java, e)
                    }
                }
            }
            22 -> if (enabled) {
                // Holding the lock makes the instance check and the handler swap one step. Two
                // concurrent enables then install only one CrashHandler, and the later one just
                // logs a warning.
                synchronized(CrashHandler.lock) {
                    // This runs before the instance check, so CrashReports.send() is called on
                    // every enable while f0_2.c() holds, even when a handler is already installed.
                    if (f0_2.c()) {
                        CrashReports.send()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w(CrashHandler.TAG, "Already enabled!")
                    } else {
                        // The current default handler is passed to the CrashHandler constructor
                        // before it is replaced, so the new handler keeps a reference to it.
                        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = CrashHandler(defaultUncaughtExceptionHandler)
                        CrashHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.FensaTix)) {
                    ExceptionReporter.enabled = true
                    if (f0_2.c()) {
                        if (!i0_2.s()) {
                            // A null report directory and a null listFiles result both give an
                            // empty array, so no request is built. listFiles returns null when the
                            // path is not a directory or cannot be read.
                            val reportDir: File? = InstrumentFiles.getReportDir()
                            val files = if (reportDir == null) {
                                arrayOf<File>()
                            } else {
                                reportDir.listFiles(h0_2(3)) ?: arrayOf()
                            }
                            val requests = ArrayList<GraphRequest>()
                            val length = files.size
                            var i = 0
                            while (i < length) {
                                val report = InstrumentReportLoader.load(files[i])
                                // Only reports that pass isValid become requests; the rest are
                                // skipped without any message.
                                if (report.isValid()) {
                                    val json = JSONObject()
                                    // A JSONException while building the body drops only this
                                    // report, and the loop moves on to the next file.
                                    try {
                                        json.put("crash_shield", report.toString())
                                        // The graph path is the application id followed by
                                        // /instruments, so an app id of 123 gives 123/instruments.
                                        val format = String.format("%s/instruments", FacebookSdk.getApplicationId())
                                        // Each request gets its own ReportCallback, which holds
                                        // the report it was built from.
                                        val callback = ReportCallback(1, report)
                                        requests.add(GraphRequest.newPostRequest(null, format, json, callback))
                                    } catch (ignored: JSONException) {
                                    }
                                }
                                i++
                            }
                            // When no report qualified, nothing is sent. Otherwise every request
                            // goes out in one batch, which is passed to j0_2.b and then run
                            // without blocking on the SDK executor.
                            if (!requests.isEmpty()) {
                                val batch = GraphRequestBatch(requests)
                                j0_2.b(batch)
                                GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.getExecutor())
                            }
                        }
                    }
                    // FensaTix is switched on only after pending reports have been queued, and
                    // only when its feature is enabled.
                    FensaTix.enabled = true
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    ThreadChecks.mode
                }
            }
            // Kind 23 only enables ErrorReports and ignores false.
            23 -> if (enabled) {
                ErrorReports.enable()
            }
            else -> if (enabled) {
                // Every kind other than 15, 22 and 23 starts AnrWatcher when the feature is
                // enabled.
                AnrWatcher.start()
            }
        }
    }

    override fun onFailure(e: Exception) {
    }

    /**
     * For every kind, the input is ignored and the returned task is already complete with a null
     * result.
     */
    override fun then(o: Any?): Task<Any?> {
        return when (kind) {
            20 -> Tasks.forResult(null)
            else -> Tasks.forResult(null)
        }
    }

    /**
     * Serializes the event to its byte form. Input that is not a ProtoEvent throws
     * ClassCastException.
     */
    override fun apply(o: Any): Any {
        return (o as ProtoEvent).toByteArray()
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only the top inset of the selected types is kept, stored in BaseApp.statusBarInset.
        // Returning CONSUMED stops the insets from reaching child views.
        val systemBars = insets.getInsets(519)
        BaseApp.statusBarInset = systemBars.top
        return WindowInsetsCompat.CONSUMED
    }
}
