/*
 * Pairs a numeric kind with two untyped slots, target and payload, and run() casts those slots to
 * the types that kind expects before doing one self-contained action. The actions include storing
 * the audio manager, logging app state, attribution pings, token requests, ad and button events,
 * video surface and size updates, and finishing a job. Callers must match each kind with the right
 * target and payload types, because a mismatch fails with a ClassCastException inside run(). Any
 * kind not listed falls through to the job-finished branch.
 */
package dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.util.Log
import android.view.Surface
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import app.fensatix.FensaTix
import app.dispatch.TaskDispatcher
import mediautil.Listener
import mediautil.ReadyCondition
import com.facebook.AccessToken
import com.facebook.internal.i0_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.nb_2
import com.google.android.gms.internal.ads.v50
import com.google.firebase.perf.metrics.AppStartTrace
import playerimpl.PlayerCallback
import playerimpl.PlayerWrapper
import playerimpl.VideoSizeEvent
import playback.Session
import source.ContextProvider
import perfproto.AppState
import perfproto.StateEventType
import video.VideoSize
import adevents.AdEntry
import audio.AudioState
import playercomponents.VideoSizeHolder
import engine.PlaybackEngine
import analytics.EventCollector
import attribution.AttributionTracker
import attribution.OnDeviceTracker
import viewclick.EventLogger
import d7.ObjectWrapper
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

/** a Runnable whose run() body is selected by an opaque int tag. */
class TaggedTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            14 -> {
                val context = target as Context
                val ready = payload as ReadyCondition
                // getSystemService may return null, hence the nullable cast. ready.open() runs
                // after the assignment, so anything waiting on the condition finds the manager
                // already stored.
                AudioState.audioManager = context.getSystemService("audio") as AudioManager?
                ready.open()
            }

            3 -> {
                val builder = payload as AppState.Builder
                val app = builder.l() as AppState
                (target as AppStartTrace)
                    .b.c(app, StateEventType.FOREGROUND_BACKGROUND)
            }

            11 -> {
                val context = payload as Context
                val accessToken = target as String
                if (FensaTix.isShielded(AttributionTracker::class.java)) {
                    return
                } else {
                    try {
                        val att = context.getSharedPreferences(
                            "com.facebook.sdk.attributionTracking",
                            Context.MODE_PRIVATE
                        )
                        // The key is the access token plus a fixed suffix, so each token keeps its
                        // own timestamp. A stored 0, which is also the default when no value
                        // exists, means no ping has been recorded for that token.
                        val pingKey = accessToken + "pingForOnDevice"
                        val lastPingTime = att.getLong(pingKey, 0L)
                        if (lastPingTime == 0L) {
                            if (!FensaTix.isShielded(OnDeviceTracker::class.java)) {
                                try {
                                    OnDeviceTracker.sendEvents(1, accessToken, emptyList())
                                } catch (t: Throwable) {
                                    FensaTix.reportException(OnDeviceTracker::class.java, t)
                                }
                            }
                            // The timestamp is written even when the send was skipped or threw, so
                            // later runs for this token skip the ping.
                            att.edit().apply {
                                putLong(pingKey, System.currentTimeMillis())
                                apply()
                            }
                        }
                    } catch (t: Throwable) {
                        FensaTix.reportException(AttributionTracker::class.java, t)
                    }
                }
            }

            10 -> {
                val event = payload as com.facebook.appevents.i_2
                val accessToken = target as String
                if (!FensaTix.isShielded(AttributionTracker::class.java)) {
                    try {
                        // Sends the single event under the token. Unlike kind 11, nothing is
                        // recorded, so every run sends.
                        val events = listOf(event)
                        if (!FensaTix.isShielded(OnDeviceTracker::class.java)) {
                            try {
                                OnDeviceTracker.sendEvents(2, accessToken, events)
                            } catch (t: Throwable) {
                                FensaTix.reportException(OnDeviceTracker::class.java, t)
                            }
                        }
                    } catch (t: Throwable) {
                        FensaTix.reportException(AttributionTracker::class.java, t)
                    }
                }
            }

            0 -> {
                val tokenToSend = target as String
                val cacheRequest = payload as TokenRequest
                if (FensaTix.isShielded(TokenRequest::class.java)) {
                    return
                } else {
                    try {
                        // The token's UTF-8 bytes are hashed with MD5 and compared with
                        // lastDigest. A request is built and processed only when the digest is
                        // null or differs, so running again with the same token skips the request.
                        val tokenKey = i0_2.p("MD5", tokenToSend.toByteArray(Charsets.UTF_8))
                        val currentAccessToken = AccessToken.b()
                        if (tokenKey == null || !tokenKey.equals(cacheRequest.lastDigest)) {
                            val pixelID = com.facebook.m_2.b()
                            val graphRequest = TokenRequest.buildRequest(tokenToSend, currentAccessToken, pixelID)
                            cacheRequest.processRequest(graphRequest, tokenKey)
                        }
                    } catch (t: Throwable) {
                        FensaTix.reportException(TokenRequest::class.java, t)
                    }
                }
            }

            12 -> {
                val eventName = target as String
                val buttonText = payload as String
                EventLogger.logButtonEvent(eventName, buttonText, FloatArray(0))
            }

            13 -> {
                val entry = payload as AdEntry
                val loggedAd = target as nb_2
                loggedAd.a(entry)
            }

            9 -> {
                val view = target as SphericalGLSurfaceView
                val surfaceTexture = payload as SurfaceTexture
                // The old texture and surface are kept until every player wrapper has been
                // switched to the new surface. Releasing them first could leave a player pointing
                // at a released surface.
                val oldTexture = view.g
                val oldSurface = view.h
                val surface = Surface(surfaceTexture)
                view.g = surfaceTexture
                view.h = surface

                val wrappers = view.a as CopyOnWriteArrayList<*>
                // Iterating a copy-on-write list is not disturbed if wrappers are added or removed
                // at the same time.
                for (wrapper in wrappers) {
                    (wrapper as PlayerWrapper).player.setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            2 -> {
                (target as Session)
                    .process(payload as ContextProvider)
            }

            7 -> {
                val holder = target as VideoSizeHolder
                val videoSize = payload as VideoSize

                val exoPlayer = holder.wrapper
                val player = exoPlayer.player
                // The size is stored before listeners get event 25, so a listener that reads
                // player.videoSize sees the new value.
                player.videoSize = videoSize

                player.listeners.sendEvent(25, VideoSizeEvent(videoSize))
            }

            6 -> {
                val target = target as v50
                val videoSize = payload as VideoSize
                val probeHandler = target.c as PlaybackEngine
                val sizeListener = probeHandler.videoListener
                sizeListener.onVideoSizeChanged(videoSize)
            }

            8 -> {
                val target = target as VideoSizeHolder
                val payload = payload as PlayerCallback
                synchronized(payload) { }
                val exoPlayer = target.wrapper
                val primary = exoPlayer.player
                val registry = primary.collector as EventCollector

                val baseContext = registry.tracker
                val commandToken = baseContext.current

                // A record is created from the tracker's current value. The callback is wrapped
                // with that record and 25 in a TaskDispatcher, then sent through the collector
                // under code 1020.
                val record = registry.createRecord(commandToken)
                val handle = payload

                val task = TaskDispatcher(
                    record,
                    handle,
                    25
                )
                registry.sendEvent(record, 1020, task)
            }

            // Passes payload unchanged to the listener; the unchecked cast accepts any payload
            // type.
            1 -> {
                (target as Listener<Any?>).accept(payload)
            }

            4 -> {
                val target = target as String
                val violation = payload as Violation
                // Logs the violation with the target name, then rethrows it. The exception leaves
                // run() and propagates into whatever thread runs this task.
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $target",
                    violation
                )
                throw violation
            }

            5 -> {
                val command = target as Callable<*>
                val wrapper = payload as ObjectWrapper
                try {
                    // Only Exception subclasses reach onError; an Error thrown by call()
                    // propagates out of run().
                    val value = command.call()
                    wrapper.onResult(value)
                } catch (throwable: Exception) {
                    wrapper.onError(throwable)
                }
            }

            else -> {
                val service = target as JobInfoSchedulerService
                val params = payload as JobParameters
                // false is the wantsReschedule argument, so JobScheduler does not retry the job.
                service.jobFinished(params, false)
            }
        }
    }

    /**
     * Shortcut for kind 11: the key becomes target and the context becomes payload, which matches
     * the casts in that branch.
     */
    constructor(context: Context, key: String) : this(11, key, context)
}
