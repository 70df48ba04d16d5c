/*
 * One object that serves many unrelated callback interfaces. Each instance is built with a kind
 * and a target, and each interface method casts target to the type that interface needs. Methods
 * that switch on kind pick a branch by value, with a final branch catching every other value.
 * Methods that do not switch ignore kind, so the caller must pair the right kind and target for
 * whichever interface the object is handed to. Apart from kind and target, which are set once, no
 * state is kept.
 */
package app.dispatch

import accessibility.AccessibilityCommand
import accessibility.CommandArguments
import analytics.AnalyticsCallback
import analytics.AnalyticsCollector
import analytics.PlaybackStatsCollector
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.v0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.f1_2
import androidx.media3.common.PlaybackException
import androidx.media3.ui.g0_2
import app.R
import async.CompletionCallback
import async.DeferredValue
import async.Launcher
import browser.BrowserFragment
import browser.BrowserRefreshBlock
import captions.CaptionUtil
import com.applovin.impl.f5_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import container.TimedDataConsumer
import cues.CueList
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.StoreFunction
import events.EventCallback
import exoplayer.DecoderStats
import exoplayer.PlayerStateHolder
import extractor.CaptionReader
import futures.FutureAdapter
import futures.FutureResolver
import gallery.GalleryFragment
import gallery.GalleryRefreshBlock
import graphics.EdgeInsets
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import listenable.DeferredCompleter
import listing.ListingFragment
import listing.ListingRefreshBlock
import mediautil.ListenerEvent
import mediautil.ParsableBytes
import player.MediaInfo
import player.PlaybackSettings
import player.PlayerListener
import player.TrackInfo
import restore.RestoredFilesFragment

// Serves many small callback interfaces; the behaviour is chosen by [kind] and acts on [target].
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : OnApplyWindowInsetsListener, StoreFunction, TimedDataConsumer, g0_2, EventCallback,
    com.applovin.impl.sdk.c_2.b_2, AccessibilityCommand,
    MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation,
    Continuation<Any?, Any?>, ListenerEvent, FutureResolver, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The collector is not stored; only kind and target survive.
     */
    constructor(collector: AnalyticsCollector?, target: Any?, kind: Int) : this(kind, target)

    /**
     * The long value is dropped and kind is always 26, so only the branches that fall through to
     * their final case can apply.
     */
    constructor(collector: AnalyticsCollector?, target: Any?, value: Long) : this(26, target)

    // com.applovin.impl.sdk.c_2.b_2
    override fun a(event: com.applovin.impl.sdk.c_2.a_2) =
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, event)

    // TimedDataConsumer
    override fun consume(timeUs: Long, data: ParsableBytes) = when (kind) {
        // Both branches write into the reader's outputs. Kind 3 uses the general consume path, and
        // any other kind uses the closed-caption data path.
        3 -> CaptionUtil.consume(timeUs, data, (target as CaptionReader).outputs)
        else -> CaptionUtil.consumeCcData(timeUs, data, (target as CaptionReader).outputs)
    }

    /**
     * Picks which screen's view model to refresh: kind 5 the listing screen, 23 the browser
     * screen, any other kind the gallery screen. The refresh block is launched in the scope that
     * f1_2.a returns for that view model.
     */
    override fun f() {
        when (kind) {
            5 -> {
                val viewModel = (target as ListingFragment).requireViewModel()
                Launcher.launch(f1_2.a(viewModel), null, ListingRefreshBlock(viewModel, null, 0), 3)
            }
            23 -> {
                val viewModel = (target as BrowserFragment).requireViewModel()
                Launcher.launch(f1_2.a(viewModel), null, BrowserRefreshBlock(viewModel, null, 0), 3)
            }
            else -> {
                val viewModel = (target as GalleryFragment).requireViewModel()
                Launcher.launch(f1_2.a(viewModel), null, GalleryRefreshBlock(viewModel, null, 0), 3)
            }
        }
    }

    // FutureResolver
    override fun attachCompleter(completer: FutureAdapter.Completer): Any? {
        val deferred = target as DeferredValue
        // The completer is resolved from the completion callback, not from this method's return
        // value.
        val handler = DeferredCompleter(completer, deferred)
        deferred.invokeOnCompletion(true, CompletionCallback(1, handler))
        // Returns a fixed label string, not the deferred's result.
        return "Deferred.asListenableFuture"
    }

    // StoreFunction
    override fun apply(input: Any?): Any? = when (kind) {
        // Groups cursor rows by the id in column 0, adding an entry built from columns 1 and 2.
        // For example, rows (5,a,b) and (5,c,d) leave two entries under key 5. The cursor is read
        // to its end but not closed here, and the result is always null.
        2 -> (target as HashMap<Long, MutableSet<MetadataEntry>>).let { store ->
            val cursor = input as Cursor
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val set = store.getOrPut(id) { HashSet() }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
            null
        }
        1 -> (target as EventStore).let { helper ->
            val db = input as SQLiteDatabase
            // Drops every row of the dropped-event table and stamps the upload time from the
            // helper's clock, both on the database passed in.
            db.compileStatement("DELETE FROM log_event_dropped").execute()
            db.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms=" + helper.clock.getTime()
            ).execute()
            null
        }
        else -> com.applovin.impl.sdk.ad.b_2.J(target as com.applovin.impl.sdk.ad.d_2, input as f5_2)
    }

    // OnApplyWindowInsetsListener
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val holder = target as InsetsHolder
        val groups = holder.groups
        val impl = windowInsets.a
        // Each stored inset is the per-side maximum of two inset types, one taken as visible
        // insets and one taken while ignoring visibility.
        val visibleInsets = EdgeInsets.max(impl.f(519), impl.f(64))
        val stableInsets = EdgeInsets.max(impl.g(519), impl.g(64))
        // The holder is updated only when either value differs from what it already holds, so
        // repeated identical insets cause no work.
        if (visibleInsets != holder.insets || stableInsets != holder.ignoringVisibilityInsets) {
            holder.insets = visibleInsets
            holder.ignoringVisibilityInsets = stableInsets
            for (i in (groups.indices).reversed()) {
                val callbacks = (groups[i] as InsetsGroup).callbacks
                val last = callbacks.size - 1
                if (last >= 0) {
                    throw v0_2.g(last, callbacks)
                }
            }
        }
        // Insets are returned unchanged, so views further down still receive them.
        return windowInsets
    }

    // CanvasCompat.CanvasOperation
    override fun run(canvas: Canvas) = when (kind) {
        // Kind 11 draws through the maskable frame layout, and any other kind through the
        // navigation view.
        11 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
        else -> NavigationView.a(target as NavigationView, canvas)
    }

    // Continuation
    override fun then(task: Task<Any?>): Any? = when (kind) {
        13 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        // Kind 14 pairs the task with a latch, and any other kind except 13 wraps a success
        // continuation.
        14 -> Utils.a(target as CountDownLatch, task)
        else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
    }

    // ListenerEvent
    override fun invoke(listener: Any?) {
        when (kind) {
            16 -> (listener as PlayerListener).onMediaInfoChanged(target as MediaInfo)
            17 -> (listener as PlayerListener).onTracksChanged(target as TrackInfo)
            18 -> (listener as PlayerListener).onCues(target as CueList)
            // Reads the player's media info when the event is dispatched, not when this object was
            // built.
            19 -> (listener as PlayerListener).onMediaInfoChanged((target as PlayerStateHolder).player.mediaInfo)
            20 -> (listener as PlayerListener).onPlaybackSettingsChanged(target as PlaybackSettings)
            24 -> (listener as PlaybackStatsCollector).lastError = target as PlaybackException
            // Adds decoder counts onto running totals. For example, 3 dropped so far plus 2 in
            // these stats gives 5, and the same applies to rendered frames.
            25 -> {
                val stats = target as DecoderStats
                val collector = listener as PlaybackStatsCollector
                collector.droppedFrameCount += stats.droppedBufferCount
                collector.renderedFrameCount += stats.renderedBufferCount
            }
            else -> listener as AnalyticsCallback
        }
    }

    // TabLayoutMediator.TabConfigurationStrategy
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as RestoredFilesFragment
        tab.customView =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_restored_tab_layout, null)
        val tv = tab.getCustomView() as MaterialTextView
        // Position 0 shows the photo label, 1 the video label, and any other position, such as 5,
        // the other-files label.
        tv.text = when (position) {
            0 -> fragment.getString(R.string.all_photo)
            1 -> fragment.getString(R.string.all_video)
            else -> fragment.getString(R.string.all_other_file)
        }
    }

    // MaterialShapeDrawable.OnCornerSizeChangeListener
    override fun onCornerSizeChange(cornerSize: Float) = MaterialButton.b(target as MaterialButton, cornerSize)

    // AccessibilityCommand
    override fun perform(v: View, arguments: CommandArguments): Boolean =
        BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, v, arguments)
}
