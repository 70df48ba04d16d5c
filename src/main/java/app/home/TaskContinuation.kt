/*
 * Runs one of several short jobs against the object held in payload, with stateIndex choosing the
 * job: raising or resetting preference counters, testing a SharingCommand, measuring primary
 * storage by media type, applying the ad-click session limit, grouping duplicate files by album,
 * or finishing a billing activity. Calls go through invoke, which builds a fresh instance with
 * create and runs invokeSuspend on it at once, so no state carries over between calls. Each branch
 * returns its value in one pass, and none of them suspends. For stateIndex 2 the value passed to
 * invoke becomes the payload. For every other index, the payload fixed at construction is reused.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.home

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.util.Log
import android.app.usage.StorageStatsManager
import com.elnetra.base.config.remote.model.configads.ConfigPreventAdClickModel
import com.elnetra.featuremain.ui.MainFragment
import com.elnetra.featuremain.ui.iap.BaseIapActivity
import app.config3.RemoteConfigLoader
import app.res.DrawableIds
import app.res.ColorIds
import ads.params.RemoteConfigParam
import scan.VolumeItem
import scan.VolumeStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.SharingCommand
import app.constants2.PreventAdClickMapper
import app.permission.StoragePermissionController
import app.duplicates.CursorSizeCounter
import app.duplicates.FileScanViewModel
import ads.AdmobManager
import util.ActivityUtils
import app.util.ContentQueryHelper
import duplicates.DuplicateFilesFragment
import delay.config.PreventAdClickConfig

/**
 * A suspend lambda of two parameters. The first is only read as input when stateIndex is 2, and
 * the continuation becomes the completion of the instance that create builds.
 */
class TaskContinuation : SuspendLambda, Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * Selects the invokeSuspend branch. Indexes 0 and 2 to 7 have their own bodies, and any other
     * value, 1 included, falls to the branch that finishes a BaseIapActivity.
     */
    val stateIndex: Int
    /**
     * The object the chosen branch casts and works on. A payload of the wrong type for the index
     * ends in a ClassCastException.
     */
    var payload: Any? = null

    /**
     * The arity-based constructor always yields the SharingCommand check (index 2), and create
     * sets the payload later.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        stateIndex = 2
    }

    /**
     * Binds a fixed payload and index, and the superclass arity is always 2.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (stateIndex) {
            // For index 2 the incoming value becomes the payload, so each invoke tests the command
            // it is given. Other indexes copy this instance's payload and index.
            2 -> TaskContinuation(2, completion as? Continuation<Any?>).also { it.payload = value }
            else -> TaskContinuation(payload, completion as? Continuation<Any?>, stateIndex)
        }

    /**
     * No branch reads the result parameter, so Result.success(Unit) only satisfies the signature.
     */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as TaskContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateIndex) {
            0 -> {
                // Adds one to rateCount in the RestoreCompleteFragment's preferences, then returns
                // Unit.
                val prefs = (payload as RestoreCompleteFragment).getAppPreferences()
                prefs.rateCount = prefs.rateCount + 1
                return Unit
            }

            2 -> {
                // Returns true for any command other than SharingCommand.START. For example, STOP
                // or STOP_AND_RESET_REPLAY_CACHE gives true, and START gives false.
                val state = payload as SharingCommand
                return state != SharingCommand.START
            }

            3 -> {
                // Adds one to storagePermissionShowCount in the controller's preferences.
                val controller = payload as StoragePermissionController
                val prefs = controller.appPreferences
                with(prefs) {
                    storagePermissionShowCount++
                }
                return Unit
            }

            4 -> {
                // Resets getFlagCounter to 0 in the MainFragment's preferences, whatever it held
                // before.
                val f = payload as MainFragment
                with(f.getAppPreferences()) {
                    getFlagCounter = 0
                }
                return Unit
            }

            5 -> {
                val vm = payload as FileScanViewModel
                // Gives one directory per external storage volume. An entry can be null when a
                // volume is unavailable; such entries are skipped below, as is any directory that
                // getStorageVolume maps to no volume.
                val volumes = vm.context.getExternalFilesDirs(null)
                val storageManager =
                    vm.context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

                // These stay 0, and the list stays empty, when no primary volume is found, so the
                // result is then VolumeStorage(0, 0, 0, empty).
                var total = 0L
                var free = 0L
                var usedStorage = 0L
                var list = ArrayList<VolumeItem>()

                volumes.forEach { volume ->
                    val volumeName = volume?.let { storageManager.getStorageVolume(it) } ?: return@forEach

                    // Only the primary volume fills the totals and the list. Secondary volumes are
                    // looked up but add nothing.
                    if (volumeName.isPrimary) {
                        // From Android O the totals come from StorageStatsManager for the default
                        // storage UUID. Older versions read the filesystem size behind the app's
                        // external files directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val storageStatsManager =
                                vm.context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

                            total = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT)
                            free = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT)
                        } else {
                            total = volume.totalSpace
                            free = volume.freeSpace
                        }
                        // Used space is derived: for example, a total of 64,000,000,000 and free
                        // space of 24,000,000,000 give 40,000,000,000.
                        usedStorage = total - free

                        // If ContentQueryHelper.hasPermission returns false, the per-type list is
                        // left empty, but the totals above are still returned.
                        if (ContentQueryHelper.hasPermission(vm.context)) {
                            val uri = MediaStore.Files.getContentUri("external")
                            val projection = arrayOf(
                                MediaStore.Files.FileColumns.SIZE,
                                MediaStore.Files.FileColumns.MIME_TYPE,
                                MediaStore.Files.FileColumns.DATA
                            )
                            // Each LongRef holder starts at 0. The holders are shared with
                            // CursorSizeCounter, so whatever it records during the query is read
                            // back here after the call.
                            val imageBytes = Ref.LongRef()
                            val imageCount = Ref.LongRef()
                            val videoBytes = Ref.LongRef()
                            val videoCount = Ref.LongRef()
                            val audioBytes = Ref.LongRef()
                            val audioCount = Ref.LongRef()
                            val docBytes = Ref.LongRef()
                            val docCount = Ref.LongRef()
                            val otherBytes = Ref.LongRef()
                            val otherCount = Ref.LongRef()

                            // Any exception from the query is swallowed. The list is then built
                            // from whatever the holders contain, which is 0 for any holder left
                            // untouched.
                            try {
                                // The argument order matters here: otherCount comes first,
                                // otherBytes comes after docCount, and total and free follow.
                                ContentQueryHelper.query(
                                    vm.context, uri, projection, CursorSizeCounter(
                                        otherCount,
                                        imageBytes,
                                        imageCount,
                                        videoBytes,
                                        videoCount,
                                        audioBytes,
                                        audioCount,
                                        docBytes,
                                        docCount,
                                        otherBytes,
                                        total,
                                        free
                                    )
                                )
                            } catch (_: Exception) {
                            }
                            // Each entry carries a count, a byte size and two whole percentages,
                            // one of total space and one of used space, both truncated by toInt.
                            // For example, 2,000,000,000 image bytes give 3 (from 3.125) over a
                            // total of 64,000,000,000, and 5 over 40,000,000,000 used. If total or
                            // usedStorage is zero, the float division gives NaN for 0 bytes, which
                            // toInt maps to 0, or infinity, which maps to Int.MAX_VALUE.
                            ArrayList<VolumeItem>().also {
                                it.add(
                                    VolumeItem(
                                        DrawableIds.ic_analyze_storage_type_photo,
                                        "images",
                                        imageCount.element,
                                        imageBytes.element,
                                        (imageBytes.element * 1.0f / total * 100f).toInt(),
                                        (imageBytes.element * 1.0f / usedStorage * 100f).toInt(),
                                        ColorIds.photo_in_storage
                                    )
                                )
                                it.add(
                                    VolumeItem(
                                        DrawableIds.ic_analyze_storage_type_video,
                                        "videos",
                                        videoCount.element,
                                        videoBytes.element,
                                        (videoBytes.element * 1.0f / total * 100f).toInt(),
                                        (videoBytes.element * 1.0f / usedStorage * 100f).toInt(),
                                        ColorIds.video_in_storage
                                    )
                                )
                                it.add(
                                    VolumeItem(
                                        DrawableIds.ic_analyze_storage_type_audiio,
                                        "audio",
                                        audioCount.element,
                                        audioBytes.element,
                                        (audioBytes.element * 1.0f / total * 100f).toInt(),
                                        (audioBytes.element * 1.0f / usedStorage * 100f).toInt(),
                                        ColorIds.audio_in_storage
                                    )
                                )
                                it.add(
                                    VolumeItem(
                                        DrawableIds.ic_analyze_storage_type_document,
                                        "documents",
                                        docCount.element,
                                        docBytes.element,
                                        (docBytes.element * 1.0f / total * 100f).toInt(),
                                        (docBytes.element * 1.0f / usedStorage * 100f).toInt(),
                                        ColorIds.document_in_storage
                                    )
                                )
                                it.add(
                                    VolumeItem(
                                        DrawableIds.ic_analyze_storage_type_other,
                                        "others",
                                        otherCount.element,
                                        otherBytes.element,
                                        (otherBytes.element * 1.0f / total * 100f).toInt(),
                                        (otherBytes.element * 1.0f / usedStorage * 100f).toInt(),
                                        ColorIds.other_in_storage
                                    )
                                )
                            }.also { list = it }
                        } else {
                            list = ArrayList()
                        }
                    }
                }

                // The arguments are in the order total, used, free, then the list.
                return VolumeStorage(total, usedStorage, free, list)
            }

            6 -> {
                // Records one ad click against the session limit, and returns true only on the
                // call that reaches the maximum.
                val admobManager = payload as AdmobManager
                val adsPref = admobManager.appPref
                val adsRemoteConfig = admobManager.remoteConfigRepository

                // preventAdClickFlag is set first, on every call.
                adsPref.preventAdClickFlag = true
                val configSource = (adsRemoteConfig as RemoteConfigLoader).configSource
                val remoteConfig = configSource.remoteConfig()
                val moshi = configSource.moshi
                val param = RemoteConfigParam.ConfigPreventAdClickParam.INSTANCE
                // modelClass is fixed to ConfigPreventAdClickModel, so none of the primitive cases
                // match and the value is always parsed from the JSON string with Moshi.
                val modelClass = ConfigPreventAdClickModel::class
                val value: Any? = when (modelClass) {
                    String::class -> remoteConfig.getString(param.key)
                    Int::class -> remoteConfig.getLong(param.key).toInt()
                    Boolean::class -> remoteConfig.getBoolean(param.key)
                    Float::class -> remoteConfig.getDouble(param.key).toFloat()
                    Double::class -> remoteConfig.getDouble(param.key)
                    Long::class -> remoteConfig.getLong(param.key)
                    else -> try {
                        // A blank string or a parse error yields null, which leads to
                        // PreventAdClickMapper.DEFAULT_CONFIG.
                        remoteConfig.getString(param.key).takeUnless { it.isBlank() }
                            ?.let { moshi.adapter(ConfigPreventAdClickModel::class.java).fromJson(it) }
                    } catch (_: Exception) {
                        null
                    }
                }
                val model = value as? ConfigPreventAdClickModel

                val config = if (model == null) {
                    PreventAdClickMapper.DEFAULT_CONFIG
                } else {
                    PreventAdClickMapper()
                    // Fields missing from the JSON fall back to 6 clicks, a session of 120 and a
                    // disable period of 1800, in whatever units ActivityUtils.currentTime uses.
                    PreventAdClickConfig(
                        model.maxAdClickPerSession ?: 6,
                        model.timePerSession ?: 120L,
                        model.timeDisableAdsWhenReachedMaxAdClick ?: 1800L
                    )
                }
                val max = config.maxAdClickPerSession
                val timePerSession = config.timePerSession
                val timeDisableAdsWhenReachedMaxAdClick =
                    config.timeDisableAdsWhenReachedMaxAdClick

                Log.e("ALO", "getConfigPreventAdClick")
                val now: Long = ActivityUtils.currentTime()

                // A new session starts once timePerSession has passed since lastTime: the count
                // restarts at 1 for this click and lastTime moves to now. Otherwise the click is
                // added to the current session.
                if (now - adsPref.lastTime >= timePerSession) {
                    adsPref.adClickCount = 1
                    adsPref.lastTime = now
                } else {
                    val countPref = adsPref.adClickCount
                    adsPref.adClickCount = countPref + 1
                }

                // Once the session limit is hit, ads stay off until the disable period is over.
                var limitReached = false
                // Worked case with 6, 120 and 1800: with lastTime 1000, a count of 5 and now 1050,
                // the count reaches 6, so lastTime becomes 2850, the count becomes 0 and true is
                // returned. A call at 1100 sees a negative gap, so it only raises the count to 1,
                // and no fresh session can start before 2970. Reaching the maximum again inside
                // that window pushes lastTime forward again.
                if (adsPref.adClickCount >= max) {
                    adsPref.lastTime = now + timeDisableAdsWhenReachedMaxAdClick
                    adsPref.adClickCount = 0
                    limitReached = true
                }
                return limitReached
            }

            7 -> {
                val vm = payload as DuplicateFilesFragment
                // Groups the items that the fragment's duplicate adapter currently shows by album,
                // through the duplicate view model, and returns that result.
                val duplicateVm = vm.getDuplicateViewModel()
                val list = vm.getDuplicateAdapter().currentList
                return duplicateVm.groupByAlbum(list)
            }

            else -> {
                // Closes the BaseIapActivity held in payload and returns Unit.
                val activity = payload as BaseIapActivity
                activity.finish()
                return Unit
            }
        }
    }
}
