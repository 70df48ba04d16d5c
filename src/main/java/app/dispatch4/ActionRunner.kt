/*
 * Packs fourteen UI actions plus one JSON-name routine into a single zero-argument function
 * object, chosen by an integer kind and fed two untyped arguments. Each invoke casts first and
 * second to the types its branch needs, does the action and usually returns Unit. Kind 12 returns
 * a toolbar binding, kind 10 never returns, and any other kind returns a map of alternative JSON
 * names. Nothing is stored between calls, so one instance can be invoked again, but the caller
 * must pair each kind with arguments of the matching types.
 */
package app.dispatch4

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.album.FilterSortAction
import app.callback.ItemCallback
import app.databinding.LayoutToolbarBinding
import app.dialog.ExitAppConfirmDialog
import app.dialog.RequestStoragePermissionDialog
import app.duplicates.PreferenceWriteContinuation
import app.event.AppEvent
import app.event.RecoveryHostFragment
import app.holder.ItemHolder
import app.language.LanguageCallback
import app.navigation.LanguageAdapter
import app.navigation.ActivityNavigator
import app.permission.StoragePermissionController
import app.res.R
import app.runner.TaskRunner
import app.splash.SplashEvent
import app.gallery.SuspendTask
import app.tracking.ActivityUtils
import app.ui.hilt.FileActionsFragment
import app.ui.hilt.OpenConfirmDeleteFile
import app.ui.hilt.ScreenAction
import sylevik.VolumeStorageAdapter
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.featurefirst.introv2.IntroAdapter
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.language.LanguageGroup
import com.elnetra.featurefirst.splash.SplashActivity
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.BaseMainActivity
import com.elnetra.featuremain.ui.MainFragment
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import ratedialog.RateStarBottomSheet
import restore.ui.RestoredFilesAdapter
import scan.VolumeItem
import v4.ViewFinder
import zl.l_2
import kotlin.system.exitProcess

/**
 * The kind value fixes how first and second are read; a mismatched pair fails at the branch's
 * casts with ClassCastException.
 */
class ActionRunner(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The holder's listener is cast to ItemCallback, so this branch works only with
            // holders whose listener has that type.
            val t = first as ItemHolder
            val s = second as ActionItem
            (t.listener as ItemCallback).onItem(s)
            Unit
        }
        1 -> {
            val t = first as IntroV2Activity
            val s = second as IntroAdapter
            // With three pages, index 2 is the last and passes the intro, while index 0 or 1 moves
            // forward one page with a smooth scroll.
            val index = t.binding.viewPager.currentItem
            if (index == s.pages.size - 1) {
                // The get-start events are only logged once per first open
                if (!IntroV2Activity.skipFirstOpenEvents && !t.getStartLogged) {
                    // The flag is set before logging, so repeated taps on the last page log the
                    // two get-start events at most once per activity instance.
                    t.getStartLogged = true
                    ActivityUtils.logEvent(t.analytics, "first_open_3_intro_get_start")
                    ActivityUtils.logEvent(t.analytics, "first_open_3_intro_get_start_manual")
                }
                // Leaving the intro is delegated to the ad handler with this action key; the
                // branch itself starts no navigation.
                t.adEventHandler.handleAction(t, "action_pass_intro")
            } else {
                t.binding.viewPager.setCurrentItem(index + 1, true)
            }
            Unit
        }
        2 -> {
            val t = first as ScreenAction
            val s = second as FileActionsFragment
            // The screen action must be an OpenConfirmDeleteFile; inDetail only chooses which
            // delete action key is sent to the ad handler.
            if ((t as OpenConfirmDeleteFile).inDetail) {
                s.adEventHandler.handleAction(s.requireActivity(), "action_delete_in_detail")
            } else {
                s.adEventHandler.handleAction(s.requireActivity(), "action_delete")
            }
            Unit
        }
        3 -> {
            val t = first as LanguageAdapter
            val s = second as LanguageCallback
            // The adapter's click hook runs before the selection changes.
            val last = t.onItemClick
            last?.invoke()
            // Only the first selected entry is cleared; indexOfFirst gives -1 when nothing is
            // selected, which skips straight to marking s.
            val index = t.currentList.indexOfFirst { it.isSelected() }
            if (index >= 0) {
                val item = t.currentList[index]
                item.unselect()
                if (item is LanguageGroup) {
                    // When the previously selected entry is the group being chosen, no unselect
                    // payload is sent, since it is marked selected again just below.
                    if (item != s) {
                        t.notifyItemChanged(index, "PAYLOAD_UNSELECT_GROUP")
                    }
                } else {
                    t.notifyItemChanged(index, "PAYLOAD_UNSELECT_ITEM")
                }
            }
            (s as LanguageGroup).selected = true
            Unit
        }
        4 -> {
            val t = first as SplashActivity
            val s = second as SplashEvent
            // The suspending work runs in the activity's lifecycle scope, so it is cancelled when
            // the activity is destroyed.
            t.lifecycleScope.launch(block = SuspendTask(t, s, null, 7))
            Unit
        }
        5 -> {
            val t = first as RestoredFilesAdapter
            val v = second as VideoFile
            // The three long-click branches differ only in the file type passed on; a null handler
            // makes each of them do nothing.
            t.longClickHandler?.invoke(v)
            Unit
        }
        6 -> {
            val t = first as RestoredFilesAdapter
            val p = second as PhotoFile
            t.longClickHandler?.invoke(p)
            Unit
        }
        7 -> {
            val t = first as RestoredFilesAdapter
            val f = second as OtherFile
            t.longClickHandler?.invoke(f)
            Unit
        }
        8 -> {
            val t = first as StoragePermissionController
            val s = second as RequestStoragePermissionDialog
            t.openSettings(true)
            s.dismiss()
            Unit
        }
        9 -> {
            val t = first as RateStarBottomSheet
            val s = second as BaseMainActivity
            TaskRunner.run(t, PreferenceWriteContinuation(t, null, 0))
            ActivityNavigator.proceed(s)
            Unit
        }
        10 -> {
            val t = first as MainFragment
            val s = second as ExitAppConfirmDialog
            // The fragment flag is set before the activity finishes; exitProcess(0) then ends the
            // process, so this branch never returns a value.
            t.suppressed = true
            s.requireActivity().finish()
            exitProcess(0)
        }
        11 -> {
            val item = first as VolumeItem
            val t = second as VolumeStorageAdapter
            // Images and videos open the All album of their own type; audio, documents and others
            // all use OtherType with the matching album; any other key does nothing.
            when (item.key) {
                "images" -> {
                    t.clickListener?.invoke(PhotoType, AlbumType.All)
                }
                "videos" -> {
                    t.clickListener?.invoke(VideoType, AlbumType.All)
                }
                "audio" -> {
                    t.clickListener?.invoke(OtherType, AlbumType.Audio)
                }
                "documents" -> {
                    t.clickListener?.invoke(OtherType, AlbumType.Document)
                }
                "others" -> {
                    t.clickListener?.invoke(OtherType, AlbumType.Other)
                }
            }
            Unit
        }
        12 -> {
            val t = first as Context
            val s = second as ToolbarLayout
            // The toolbar layout is inflated with s as parent, and each required child is then
            // looked up inside s.
            LayoutInflater.from(t).inflate(R.layout.layout_toolbar, s)
            val ivLeft = ViewFinder.find(R.id.iv_left, s) as AppCompatImageView?
            if (ivLeft == null) {
                val missingId = R.id.iv_left
                throw NullPointerException("Missing required view with ID: ${s.resources.getResourceName(missingId)}")
            }
            val ivRight = ViewFinder.find(R.id.iv_right, s) as AppCompatImageView?
            if (ivRight == null) {
                val missingId = R.id.iv_right
                throw NullPointerException("Missing required view with ID: ${s.resources.getResourceName(missingId)}")
            }
            val tvRight = ViewFinder.find(R.id.tv_right, s) as MaterialTextView?
            if (tvRight == null) {
                val missingId = R.id.tv_right
                throw NullPointerException("Missing required view with ID: ${s.resources.getResourceName(missingId)}")
            }
            val tvTitle = ViewFinder.find(R.id.tv_title, s) as MaterialTextView?
            if (tvTitle == null) {
                val missingId = R.id.tv_title
                throw NullPointerException("Missing required view with ID: ${s.resources.getResourceName(missingId)}")
            }
            // The binding is this branch's return value, unlike the other UI branches, which
            // return Unit.
            LayoutToolbarBinding(s, ivLeft, ivRight, tvRight, tvTitle)
        }
        13 -> {
            val t = first as RecoveryHostFragment
            val s = second as AppEvent
            // The action object is built even for a detached fragment, but it is only invoked
            // while the fragment is added and has a context.
            val filter_album = FilterSortAction(12, s, t)
            // Only run while the fragment is still attached to a context
            if (t.isAdded && t.context != null) {
                val context = t.requireContext()
                filter_album.invoke(context)
            }
            Unit
        }
        else -> {
            // For any kind outside 0 to 13, every name from each element's JsonNames annotation is
            // collected into a map from name to element index.
            val descriptor = first as SerialDescriptor
            val abi = second as Json
            abi.configuration
            l_2.b(descriptor, abi)
            val builder: MutableMap<String, Int> = mutableMapOf<String, Int>()
            for (index in 0 until descriptor.elementsCount) {
                val annotations = descriptor.getElementAnnotations(index)
                // Only the first JsonNames annotation of an element is read; elements without one
                // add nothing.
                val abiAnnotation = annotations.filterIsInstance<JsonNames>().firstOrNull()
                val abiNames = abiAnnotation?.names
                if (abiNames != null) {
                    for (name in abiNames) {
                        // The wording of the error depends on whether the descriptor is an enum or
                        // a class.
                        val nameForString = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // A name listed for two elements throws JsonException naming both; if
                        // elements 0 and 2 both list "id", the error reports element 2 against
                        // element 0. The same name given twice on one element also throws.
                        if (builder.containsKey(name)) {
                            throw JsonException(
                                "The suggested name '$name' for $nameForString ${descriptor.getElementName(index)} " +
                                        "is already one of the names for $nameForString ${descriptor.getElementName(builder.getValue(name))} in $descriptor"
                            )
                        }
                        builder[name] = index
                    }
                }
            }
            // When no element has alternative names, an empty map is returned instead of the
            // mutable builder.
            if (builder.isEmpty()) emptyMap<String, Int>() else builder
        }
    }

}
