/*
 * Sends many unrelated callbacks through one class. Each TaskRouter holds a kind number and a
 * target object. Every interface method casts target to the type it expects and branches on kind
 * where one method serves several cases. The work covers writing subtitle samples, building track
 * candidates, loading rule-model weights from a binary file, scoring codecs, converting times to
 * sample indices, SQLite upkeep on a metrics store, ad reward flags and inserting IME content.
 * Nothing is kept between calls beyond the two constructor fields, so a target of the wrong type
 * fails its cast with a ClassCastException.
 */
package app.router

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.Insets
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.g0_2

import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.v50
import com.elnetra.base.BaseApp
import com.elnetra.base.ui.BaseFeatureActivity
import com.elnetra.featuremain.ui.MainFragment

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

import org.json.JSONArray
import org.json.JSONObject

import ui.lifecycle.AutoClearedValue
import ui.lifecycle.ViewOwnerObserver
import app.launch.LaunchUtils
import app.dispatch.TaskDispatcher
import app.callbacks.ContextListReader
import app.callbacks.DroppedEventsReader
import app.callbacks.MetricsStore
import app.callbacks.RuleCallback
import app.collect.ArraySeq
import app.collect.ImmutableSeq
import app.coroutines.BuildersKt
import app.fensatix.FensaTix
import app.download.FileCallback
import app.extractor.StreamMetadata
import app.extractor.TargetTimeConverter
import app.factory.FragmentLaunchBlock
import app.ads.holder.RewardedVideoAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.detail3.FileDetailFragment
import app.detail3.StateSetCoroutine
import app.detail4.FeedFragment
import app.detail4.FeedLoadCoroutine
import app.media.TrackGroupInfo
import app.metrics.ClientMetrics
import app.metrics.ClientMetricsBuilder
import app.metrics.DropReason
import app.ml.ModelRule
import app.ml.RuleModel
import app.ml.WeightParser
import app.ml.WeightTensor
import app.result.ResultCallback
import app.screen.BaseBottomSheetFragment
import app.screen.FilterHost
import app.screen.BaseScreenFragment
import app.subtitle.CueSample
import app.subtitle.SubtitleWriter
import app.subtitle.TimedCues
import app.sync.GuardedWork
import app.text.TextCharsets
import app.tracks.SelectionParameters
import app.tracks.TrackCandidate
import app.tracks.TrackInfoFactory
import app.transport.TransportContext
import app.upload.RescheduleTask
import app.upload.UploadTask
import app.util.MediaUtils
import app.util.ValueConsumer

class TaskRouter(@JvmField val kind: Int, @JvmField val target: Any) : ScoreFunction,
    Observer<Any?>, EventListener.Factory, TrackInfoFactory, ResultCallback,
    OnUserEarnedRewardListener, ValueConsumer, g0_2, OnApplyWindowInsetsListener, FileCallback,
    TargetTimeConverter,
    GuardedWork {
    override fun onPermissionResult(result: Any?) {
        val fragment = target as MainFragment
        // result must be a non-null Boolean; the grant flag and the fragment are then handed to a
        // FragmentLaunchBlock run in the fragment's lifecycle.
        val isGranted = result as Boolean
        LaunchUtils.launchInLifecycle(fragment, FragmentLaunchBlock(isGranted, fragment, null, 4))
    }

    override fun accept(it: Any?) {
        when (kind) {
            9 -> {
                val writer = target as SubtitleWriter
                val timedCues = it as TimedCues
                val startTimeUs = timedCues.startTimeUs
                // The cues are encoded together with their duration and paired with the start
                // time, so each sample carries its own timestamp.
                val encoded = writer.encoder.encode(timedCues.cues, timedCues.durationUs)
                val sample = CueSample(startTimeUs, encoded)
                // Every sample is kept in samples, but it is written only when no seek time is set
                // or the cue ends at or after it. For example, with seekTimeUs 5000000, a cue
                // ending at 4000000 is kept but not written, and one ending at 6000000 is written.
                writer.samples.add(sample)
                val seekTimeUs = writer.seekTimeUs
                if (seekTimeUs == C.TIME_UNSET || timedCues.endTimeUs >= seekTimeUs) {
                    writer.writeSample(sample)
                }
            }

            else -> with(target as ImmutableSeq.Builder) {
                // Any kind other than 9 only appends the TimedCues to the builder held in target.
                add(it as TimedCues)
            }
        }
    }

    override fun createTrackInfos(i: Int, group: TrackGroupInfo, supports: IntArray): ArraySeq {
        val params = this.target as SelectionParameters
        val builder = ImmutableSeq.Builder()
        // One TrackCandidate is made per track, all sharing the group index i and params. supports
        // needs at least group.length entries, and an empty group gives an empty sequence.
        for (i2 in 0 until group.length) {
            builder.add(TrackCandidate(i, group, i2, params, supports[i2]))
        }
        return builder.build()
    }

    override fun loadRules(file: File) {
        @Suppress("UNCHECKED_CAST")
        val rules = target as ArrayList<ModelRule>
        // file layout: 4-byte little-endian JSON length, JSON of tensor shapes, then float data
        val loadedWeights: HashMap<String, WeightTensor>? = run parse@{
            // Parsing is skipped when FensaTix.isObjectCrashing reports WeightParser.
            if (FensaTix.isObjectCrashing(WeightParser::class.java)) return@parse null
            // The whole file is read into memory, with available() as its size. Any failure in
            // parsing yields null, so no rule is registered.
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file under 4 bytes has no length header.
                if (available < 4) return@parse null
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.getInt()
                // The float data starts just past the header and the JSON. For example, a
                // jsonLength of 20 puts the first float at byte 24.
                var offset = jsonLength + 4
                // A file that ends before the JSON does is rejected.
                if (available < offset) return@parse null
                val json = JSONObject(String(bytes, 4, jsonLength, TextCharsets.jsonCharset))
                val names: JSONArray = json.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    keys[index] = names.getString(index)
                }
                if (count > 1) {
                    // The sorted key order sets the order in which data blocks are read, so the
                    // file's float blocks must follow the names sorted, not their order in the
                    // JSON.
                    Arrays.sort(keys)
                }
                val weights = HashMap<String, WeightTensor>()
                for (key in keys) {
                    if (key == null) continue
                    val shapeArray = json.getJSONArray(key)
                    val rank = shapeArray.length()
                    val shape = IntArray(rank)
                    var size = 1
                    for (dim in 0 until rank) {
                        shape[dim] = shapeArray.getInt(dim)
                        // size is the product of the dimensions; for example, a shape of [3, 4]
                        // gives 12 floats.
                        size *= shape[dim]
                    }
                    // Each float takes 4 bytes, so the [3, 4] example takes 48 bytes starting at
                    // offset.
                    val byteCount = size * 4
                    val next = offset + byteCount
                    // A block that runs past the end of the file makes the whole parse null, even
                    // if earlier tensors were read.
                    if (next > available) return@parse null
                    val data = ByteBuffer.wrap(bytes, offset, byteCount)
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = WeightTensor(shape)
                    data.asFloatBuffer().get(tensor.data, 0, size)
                    weights[key] = tensor
                    // offset moves past this block, so the next sorted key reads the bytes right
                    // after it.
                    offset = next
                }
                weights
            } catch (e: Exception) {
                // Ordinary exceptions end in null silently; other Throwables are first reported to
                // FensaTix.handleThrowable.
                null
            } catch (e: Throwable) {
                FensaTix.handleThrowable(WeightParser::class.java, e)
                null
            }
        }
        val cachedRules: HashMap<String, WeightTensor>? = run rename@{
            if (loadedWeights == null) return@rename null
            val newRules = HashMap<String, WeightTensor>()
            // tensorNames is looked up only when FensaTix does not report RuleModel.
            val tensorNames: Map<String, String>? = if (!FensaTix.isObjectCrashing(RuleModel::class.java)) {
                try {
                    // A Throwable while reading the names is reported and then treated like a
                    // missing map.
                    RuleModel.tensorNames
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(RuleModel::class.java, e)
                    null
                }
            } else {
                null
            }
            if (tensorNames == null) return@rename null
            for (entry in loadedWeights.entries) {
                var tensorName = entry.key
                // Keys found in tensorNames are renamed and the others keep their name; for
                // example, if "a" maps to "b", the tensor loaded as "a" is stored as "b". A null
                // mapping drops the whole result. If two keys end up with the same name, the later
                // one in the HashMap's order wins.
                if (tensorNames.containsKey(entry.key)) {
                    tensorName = tensorNames[entry.key] ?: return@rename null
                }
                newRules[tensorName] = entry.value
            }
            newRules
        }
        val model: RuleModel? = if (cachedRules != null) {
            try {
                // If the RuleModel constructor throws an Exception, there is no model and nothing
                // is registered.
                RuleModel(cachedRules)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (rule in rules) {
                val name = "${rule.groupName}_${rule.variant}_rule"
                // All rules share the one model, each under "<groupName>_<variant>_rule"; for
                // example, groupName x and variant y give x_y_rule.
                ModelRule.register(rule.source, name, RuleCallback(9, rule, model))
            }
        }
    }

    override fun create(call: Call): EventListener {
        // Returns whatever Util.a gives for the target listener and this call.
        return Util.a(this.target as EventListener, call)
    }

    override fun toTargetTime(timeUs: Long): Long {
        val metadata = (target as StreamMetadata)
        // Microseconds become a sample index, held between the first and last sample. For example,
        // at 44100 Hz, 2000000 µs gives 88200, and with 50000 total samples the bounds passed are
        // 0 and 49999.
        return MediaUtils.constrainValue(timeUs * metadata.sampleRate / C.MICROS_PER_SECOND, 0, metadata.totalSamples - 1L)
    }

    override fun score(item: Any?): Int {
        val format = target as androidx.media3.common.a_2
        val codecInfo = item as androidx.media3.exoplayer.mediacodec.a_2
        val mimeType = codecInfo.b
        // Scores 0 unless codecInfo.b equals format.n or MediaCodecUtil.b(format); a matching
        // codec scores 1 only when both codecInfo.c(format, false) and codecInfo.d(format) are
        // true.
        if (!mimeType.equals(format.n) && !mimeType.equals(MediaCodecUtil.b(format))) {
            return 0
        }
        if (codecInfo.c(format, false) && codecInfo.d(format)) {
            return 1
        }
        return 0
    }

    override fun execute(): Any? {
        return when (kind) {
            23 -> {
                val store = (target as UploadTask).eventStore as MetricsStore
                // Kind 23 runs a TaskDispatcher over the upload task's store inside the store's
                // own transaction and returns null.
                store.inTransaction(
                    TaskDispatcher(
                        1,
                        store
                    )
                )
                null
            }

            24 -> {
                val store = target as MetricsStore
                val logEvent = ClientMetricsBuilder()
                val logSourceCounts = HashMap<String, Any>()
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                val metrics = try {
                    // DroppedEventsReader builds the ClientMetrics from each dropped-events row,
                    // filling logSourceCounts and the builder as it goes.
                    val result = MetricsStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        DroppedEventsReader(store, logSourceCounts, logEvent, 1)
                    ) as ClientMetrics
                    // The read is marked successful only after it finishes. If it throws,
                    // endTransaction in the finally block ends the transaction without committing.
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                metrics
            }

            25 -> {
                val store = target as MetricsStore
                // The cutoff is now minus the maximum event age. For example, now 1000000 and a
                // max age of 600000 give a cutoff of 400000, so events stamped before 400000 are
                // counted and then deleted.
                val expirationTimestamp = store.clock.now() -
                        store.config.maxEventAgeMs()
                val db: SQLiteDatabase = store.getDatabase()
                db.beginTransaction()
                val deleted = try {
                    val selectArgs: Array<String> = arrayOf(expirationTimestamp.toString())
                    val cursor: Cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name " +
                                "FROM events " +
                                "WHERE timestamp_ms < ? " +
                                "GROUP BY transport_name",
                        selectArgs
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Counts are recorded per transport name before the delete, with the
                            // same argument, so the dropped totals match the rows removed in this
                            // transaction.
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The number of deleted rows is what kind 25 returns.
                    val result = db.delete("events", "timestamp_ms < ?", selectArgs)
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
                deleted
            }

            else -> {
                val task = (target as RescheduleTask)
                val db: SQLiteDatabase = (task.eventStore as MetricsStore).getDatabase()
                db.beginTransaction()
                val contexts = try {
                    // Reads each transport context that has at least one event, through the join
                    // on context_id, once each because of distinct.
                    val result = MetricsStore.readCursor(
                        db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            emptyList<String>().toTypedArray()
                        ), ContextListReader(0)
                    ) as List<*>
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
                // Each context is passed to the scheduler's q only after the transaction has
                // ended.
                for (context in contexts) {
                    (task.scheduler as q0_2).q(context as TransportContext, 1, false)
                }
                null
            }
        }
    }

    override fun f() {
        when (kind) {
            12 -> {
                val fragment = target as FileDetailFragment
                val viewModel = fragment.detailViewModel
                // Kind 12 launches a StateSetCoroutine on the detail view model's scope; every
                // other kind launches a FeedLoadCoroutine on the feed view model's scope.
                BuildersKt.launch(viewModel.viewModelScope, null, StateSetCoroutine(viewModel, null, 0), 3)
            }

            else -> {
                val fragment = target as FeedFragment
                val viewModel = fragment.feedViewModel
                BuildersKt.launch(viewModel.viewModelScope, null, FeedLoadCoroutine(viewModel, null, 0), 3)
            }
        }
    }

    /** The view-owner case of this class is ui.lifecycle.ViewOwnerObserver. */
    override fun onChanged(value: Any?) {
        // A new ViewOwnerObserver is made for each change, and value must be a LifecycleOwner or
        // null.
        ViewOwnerObserver(target as AutoClearedValue<*>).onChanged(value as LifecycleOwner?)
    }

    fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?
    ): Boolean {
        val editText = target as AppCompatEditText
        var extras = opts
        // Permission is requested only on API 25 or later and only when the read-URI grant flag is
        // set. If the request fails, the content is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e
                )
                return false
            }
            val info = inputContentInfo.unwrap() as Parcelable?
            val newOpts: Bundle = if (extras == null) Bundle() else Bundle(extras)
            newOpts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", info
            )
            extras = newOpts
        }
        val clip = ClipData(
            inputContentInfo.description,
            ClipData.Item(inputContentInfo.contentUri)
        )
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns whatever the view did not consume, so true means all of
        // the content was taken.
        return ViewCompat.performReceiveContent(editText, builder.build()) == null
    }

    /** The window-insets cases of this class are in WindowInsetsRouter. */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        WindowInsetsRouter(kind, target).onApplyWindowInsets(view, insets)

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (kind) {
            7 -> with(target as RewardedVideoAdHolder) {
                // Kind 7 marks the rewarded video holder; every other kind marks the rewarded
                // interstitial holder the same way, storing the earned amount.
                isEarnedReward = true
                typeAmountRewarded = rewardItem.amount
            }

            else -> with(target as RewardedInterstitialAdHolder) {
                isEarnedReward = true
                typeAmountRewarded = rewardItem.amount
            }
        }
    }
}
