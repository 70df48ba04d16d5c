/*
 * Runs one of several unrelated jobs, with the tag a choosing the job and b holding the object
 * that job works on. Tag 0 advances every registered animation by one frame, removes finished
 * ones, and reposts itself while any remain. Tag 1 moves a lifecycle registry to paused and then
 * stopped. Tag 9 fills in a transport manager's configuration and drains its queued events. Tag 6
 * loads an emoji font and reports the result to a callback. Tag 8 detaches a draw listener. The
 * remaining tags pass b to a single call, or queue a task on a serial executor.
 */
package androidx.dynamicanimation.animation

import actions.DeferredAction
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import androidx.appcompat.app.q_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.p_2
import androidx.transition.m0_2
import appevents.ShieldedTask
import appstate.AppStateTracker
import com.adjust.sdk.ActivityHandler
import com.google.android.gms.internal.ads.o3_2
import app.fensatix.FensaTix
import drawing.OneShotDrawListener
import emoji.FontLoader
import emoji.MetadataReader
import emojimetadata.MetadataRepository
import fonts.FontFileUtils
import fonts.TypefaceFactory
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import perfconfig.LogSourceFlag
import perfconfig.PerfConfig
import perfproto.AndroidAppInfo
import perfproto.ApplicationInfo
import runnables.TaskRunnable
import tracing.TraceHelper
import transport.LogTransport
import transport.PendingEvent
import transport.RateLimiter
import transport.TransportManager
import work.WorkScheduler
import workexec.SerialExecutor

/**
 * run only compares a with fixed tags, and each branch casts b to the type it expects. A tag
 * paired with the wrong kind of object throws ClassCastException at the first cast.
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any) : Runnable {
    override fun run() {
        if (a == 0) {
            // The handler is reached in two hops, b's c and then that object's b. Both casts must
            // hold.
            val handler = (b as f_2).c.b as f_2
            // Both frameTime and currentTime come from uptimeMillis. frameTime stamps each
            // animation's last frame, and currentTime is only compared with delayed start times.
            val frameTime = SystemClock.uptimeMillis()
            val callbacks = handler.b
            val currentTime = SystemClock.uptimeMillis()
            // The loop uses an index rather than an iterator because finished animations null out
            // their own slot during the pass. Slots are compacted only after the loop, so the
            // indexes stay valid while it runs.
            var i = 0
            while (i < callbacks.size) {
                val animation = callbacks.get(i) as m_2?
                if (animation != null) {
                    val delayedStarts = handler.a
                    // An entry in handler.a holds a start time. While that time has not passed,
                    // the animation is left untouched this frame.
                    val startTime = delayedStarts.get(animation) as Long?
                    if (startTime != null) {
                        // Animations whose delayed start has not been reached yet are skipped.
                        if (startTime >= currentTime) {
                            i++
                            continue
                        }
                        // Once the start time has passed, the entry is dropped, so later frames
                        // skip this lookup.
                        delayedStarts.remove(animation)
                    }
                    val lastFrameTime = animation.i
                    // A last-frame time of zero marks the first frame. It only records frameTime
                    // and passes the current b to c, without any step.
                    if (lastFrameTime == 0L) {
                        animation.i = frameTime
                        animation.c(animation.b)
                    } else {
                        animation.i = frameTime
                        val durationScale = m_2.b().g
                        // Elapsed milliseconds are divided by the global duration scale. For
                        // example, 16 ms at scale 0.5 gives a deltaT of 32. A scale of zero gives
                        // Int.MAX_VALUE, so one step covers an effectively unbounded time.
                        val deltaT = if (durationScale == 0.0f) Int.MAX_VALUE.toLong() else ((frameTime - lastFrameTime) / durationScale).toLong()
                        val finished: Boolean
                        // When o is set, the animation ends at once. Any pending value in n is
                        // first written into the model's i. Then b takes i, a is zeroed, and the
                        // frame counts as finished.
                        if (animation.o) {
                            val pendingPosition = animation.n
                            // Float.MAX_VALUE in n is the marker for no pending value. It is
                            // restored after each use, so a pending value is applied once.
                            if (pendingPosition != Float.MAX_VALUE) {
                                animation.m.i = pendingPosition.toDouble()
                                animation.n = Float.MAX_VALUE
                            }
                            animation.b = animation.m.i.toFloat()
                            animation.a = 0.0f
                            animation.o = false
                            finished = true
                        } else {
                            if (animation.n != Float.MAX_VALUE) {
                                val spring = animation.m
                                val position = animation.b.toDouble()
                                val velocity = animation.a.toDouble()
                                // With a pending value, the step is split in two. The first half
                                // runs against the old i, then i is replaced by n, and the second
                                // half starts from the halfway state. Integer division drops an
                                // odd millisecond, so a deltaT of 33 runs as two 16 ms halves.
                                val halfDeltaT = deltaT / 2L
                                val halfState = spring.c(position, velocity, halfDeltaT)
                                val finalSpring = animation.m
                                finalSpring.i = animation.n.toDouble()
                                animation.n = Float.MAX_VALUE
                                val state = finalSpring.c(halfState.a.toDouble(), halfState.b.toDouble(), halfDeltaT)
                                animation.b = state.a
                                animation.a = state.b
                            } else {
                                val state = animation.m.c(
                                    animation.b.toDouble(),
                                    animation.a.toDouble(),
                                    deltaT
                                )
                                animation.b = state.a
                                animation.a = state.b
                            }
                            // b is kept within [h, g] before the end test, so a value past a bound
                            // is judged at that bound.
                            animation.b = Math.max(animation.b, animation.h)
                            animation.b = Math.min(animation.b, animation.g)
                            val position = animation.b
                            val velocity = animation.a
                            val spring = animation.m
                            // The animation finishes only when the velocity is below spring.e and
                            // the distance from i is below spring.d. It then lands exactly on i
                            // with zero a.
                            if (Math.abs(velocity) < spring.e && Math.abs(position - spring.i.toFloat()) < spring.d) {
                                animation.b = animation.m.i.toFloat()
                                animation.a = 0.0f
                                finished = true
                            } else {
                                finished = false
                            }
                        }
                        // The clamp is repeated because the finish branches set b to i, which can
                        // lie outside [h, g].
                        animation.b = Math.min(animation.b, animation.g)
                        animation.b = Math.max(animation.b, animation.h)
                        animation.c(animation.b)
                        // A finished animation clears its flags and leaves the handler's
                        // delayed-start map and callback list.
                        if (finished) {
                            val endListeners = animation.k
                            animation.f = false
                            val animationHandler = m_2.b()
                            animationHandler.a.remove(animation)
                            val handlerCallbacks = animationHandler.b
                            // The slot is set to null instead of removed, and f is raised, so the
                            // outer loop's indexes are not shifted mid-pass.
                            val index = handlerCallbacks.indexOf(animation)
                            if (index >= 0) {
                                handlerCallbacks.set(index, null)
                                animationHandler.f = true
                            }
                            // Resetting i to zero makes a later restart take the first-frame path
                            // above.
                            animation.i = 0L
                            animation.c = false
                            var j = 0
                            // Listeners are called by index and null entries are skipped. Nulls
                            // are then pruned from the end backwards, so each removal leaves the
                            // indexes still to be checked unchanged.
                            while (j < endListeners.size) {
                                if (endListeners.get(j) != null) {
                                    val listener = endListeners.get(j) as j_2
                                    val value = animation.b
                                    (listener as m0_2).a(value)
                                }
                                j++
                            }
                            for (k in endListeners.size - 1 downTo 0) {
                                if (endListeners.get(k) == null) {
                                    endListeners.removeAt(k)
                                }
                            }
                        }
                    }
                }
                i++
            }
            // f is set only when a slot was nulled this pass. Compaction therefore runs only after
            // a removal.
            if (handler.f) {
                for (index in callbacks.size - 1 downTo 0) {
                    if (callbacks.get(index) == null) {
                        callbacks.removeAt(index)
                    }
                }
                // On API 33 and above, once the list is empty, the duration-scale listener is
                // unregistered and its holder cleared.
                if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                    val scaleListenerHolder = handler.h
                    ValueAnimator.unregisterDurationScaleChangeListener(scaleListenerHolder.b as b_2)
                    scaleListenerHolder.b = null
                }
                handler.f = false
            }
            // The next frame is posted only while callbacks remain, so the loop stops by itself
            // once every animation has finished.
            if (callbacks.size > 0) {
                val scheduler = handler.e
                val frameRunnable = handler.d
                scheduler.a.postFrameCallback(d_2(frameRunnable))
            }
        } else if (a == 1) {
            val dispatcher = b as j0_2
            val registry = dispatcher.f
            // ON_PAUSE is sent when counter b is zero, and c records that it happened. ON_STOP
            // follows only when counter a is also zero and the pause has been sent, after which d
            // is set.
            if (dispatcher.b == 0) {
                dispatcher.c = true
                registry.f(p_2.ON_PAUSE)
            }
            if (dispatcher.a == 0 && dispatcher.c) {
                registry.f(p_2.ON_STOP)
                dispatcher.d = true
            }
        } else if (a == 2) {
            ActivityHandler.j(b as ActivityHandler)
        } else if (a == 3) {
            (b as SharedPreferences.Editor).commit()
        } else if (a == 4) {
            val request = b as com.facebook.internal.k_2
            val instance = com.facebook.internal.n_2.a
            request.a.d(com.facebook.internal.l_2.b(request.b))
        } else if (a == 5) {
            val task = b as ShieldedTask
            // The task runs only when its class is not shielded. Any Throwable it raises is
            // reported against the class and does not leave run.
            if (!FensaTix.isShielded(ShieldedTask::class.java)) {
                try {
                    task.execute()
                } catch (th: Throwable) {
                    FensaTix.reportException(ShieldedTask::class.java, th)
                }
            }
        } else if (a != 6) {
            if (a == 7) {
                (b as DeferredAction).invoke()
            } else if (a == 8) {
                val drawListener = b as OneShotDrawListener
                val observer = drawListener.viewTreeObserver
                // The draw listener is removed only while the observer is alive, because
                // ViewTreeObserver throws IllegalStateException when a dead observer is used.
                if (observer.isAlive) {
                    observer.removeOnDrawListener(drawListener)
                }
            } else if (a != 9) {
                val scheduler = b as WorkScheduler
                val executor = scheduler.executor
                // The scheduler wraps itself in a task and queues it on its own executor, so that
                // work runs after tasks already queued there.
                val runnable = TaskRunnable(26, scheduler)
                (executor as SerialExecutor).enqueue(runnable)
            } else {
                val manager = b as TransportManager
                val app = manager.app
                // ensureActive is called before the app's context and options are read.
                app.ensureActive()
                val context = app.context
                manager.context = context
                manager.packageName = context.packageName
                manager.config = PerfConfig.getInstance()
                val appContext = manager.context
                manager.rateLimiter = RateLimiter(appContext, o3_2(100L, 1L, TimeUnit.MINUTES))
                manager.stateTracker = AppStateTracker.getInstance()
                val transportProvider = manager.provider
                val perfConfig = manager.config
                val flag = LogSourceFlag.getInstance()
                // A remote value found in LOG_SOURCES wins and is cached on the device. Otherwise
                // the cached name is used, and if there is none, the fixed default name.
                val remoteValue = perfConfig.remoteConfig.getRemoteConfigValueOrDefault(
                    "fpr_log_source",
                    -1L
                )
                val logSources = LogSourceFlag.LOG_SOURCES
                val mappedName = if (logSources.containsKey(remoteValue)) logSources.get(remoteValue) as String? else null
                val logSourceName: String
                if (mappedName != null) {
                    logSourceName = mappedName
                    perfConfig.deviceCache.setValue(
                        "com.google.firebase.perf.LogSourceName",
                        logSourceName
                    )
                } else {
                    val stored = perfConfig.getCachedString(flag)
                    logSourceName = if (stored.isPresent()) {
                        stored.get() as String
                    } else {
                        "FIREPERF"
                    }
                }
                manager.logTransport = LogTransport(transportProvider, logSourceName)
                val pendingEvents = manager.pendingEvents
                val stateTracker = manager.stateTracker
                // The tracker holds only a weak reference to the singleton, so registering it does
                // not keep it alive. The shared clients list is changed under its own lock.
                val reference = WeakReference(TransportManager.instance)
                synchronized(stateTracker.clients) {
                    stateTracker.clients.add(reference)
                }
                val infoBuilder = ApplicationInfo.newBuilder()
                manager.infoBuilder = infoBuilder
                val firebaseApp = manager.app
                firebaseApp.ensureActive()
                val applicationId = firebaseApp.options.applicationId
                infoBuilder.n()
                ApplicationInfo.setApplicationId(infoBuilder.b as ApplicationInfo, applicationId)
                val appInfoBuilder = AndroidAppInfo.newBuilder()
                val packageName = manager.packageName
                appInfoBuilder.n()
                AndroidAppInfo.setPackageName(appInfoBuilder.b as AndroidAppInfo, packageName)
                appInfoBuilder.n()
                AndroidAppInfo.applyDefaults(appInfoBuilder.b as AndroidAppInfo)
                val packageContext = manager.context
                // The version name stays an empty string when the package is not found or reports
                // no version name.
                var versionName = ""
                try {
                    val installedVersion = packageContext.packageManager.getPackageInfo(packageContext.packageName, 0).versionName
                    if (installedVersion != null) {
                        versionName = installedVersion
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                appInfoBuilder.n()
                AndroidAppInfo.setVersionName(appInfoBuilder.b as AndroidAppInfo, versionName)
                infoBuilder.n()
                ApplicationInfo.setAppInfo(infoBuilder.b as ApplicationInfo, appInfoBuilder.l() as AndroidAppInfo)
                // initialized is set before the queue is drained. Each queued event is then handed
                // to the executor until the queue is empty.
                manager.initialized.set(true)
                while (!pendingEvents.isEmpty()) {
                    val event = pendingEvents.poll() as PendingEvent?
                    if (event != null) manager.executor
                        .execute(q_2(15, manager, event))
                }
            }
        } else {
            val loader = b as FontLoader
            synchronized(loader.lock) {
                // Nothing is fetched when no callback is registered. The check runs under the lock
                // that also guards the callback's use below.
                if (loader.callback == null) {
                    return
                }
            }
            try {
                val fontInfo = loader.fetchFonts()
                val resultCode = fontInfo.resultCode
                if (resultCode == 2) {
                    synchronized(loader.lock) {
                    }
                }
                // Any result code other than zero throws, and the catch below reports it through
                // onFailed.
                if (resultCode != 0) {
                    throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                }
                // The trace sections are nested and each is closed in a finally block, so they
                // stay balanced even when typeface or repository creation throws.
                val repository = try {
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    loader.fontProvider!!
                    TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                    val typeface = try {
                        TypefaceFactory.IMPL.createFromFontInfo(
                            loader.context,
                            arrayOf(fontInfo),
                            0
                        )
                    } finally {
                        Trace.endSection()
                    }
                    val buffer = FontFileUtils.mapFile(loader.context, fontInfo.uri)
                    // A missing mapped buffer or a null typeface aborts into the failure path.
                    if (buffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    try {
                        MetadataRepository(typeface, MetadataReader.read(buffer))
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }
                // The callback is read again under the lock and may have been cleared meanwhile.
                // cleanUp runs on both the success and the failure path.
                synchronized(loader.lock) {
                    loader.callback?.onLoaded(repository)
                }
                loader.cleanUp()
            } catch (th2: Throwable) {
                synchronized(loader.lock) {
                    loader.callback?.onFailed(th2)
                }
                loader.cleanUp()
            }
        }
    }
}
