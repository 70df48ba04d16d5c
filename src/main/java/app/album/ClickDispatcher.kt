/*
 * Routes one click listener to one of several item behaviours chosen by kind, casting item, host
 * and extra to the types that branch expects. Kinds 0 to 3 flip a file's selected flag, redraw its
 * row through FileItemBinder and notify the binder's listener. Kinds 7 to 9 do the same for
 * restored files through RestoredFilesAdapter. Kinds 5 and 6 move the single language selection,
 * and any other kind picks a sort option. If the supplied objects do not match the kind, the first
 * cast throws a ClassCastException.
 */
package app.album

import android.app.Activity
import android.view.View
import app.binding.FileItemBinding
import app.binding.OtherItemBinding
import app.binding.PhotoItemBinding
import app.binding.RestoredOtherBinding
import app.binding.RestoredPhotoBinding
import app.binding.RestoredVideoBinding
import app.binding.VideoItemBinding
import app.dialog.SortItemDialog
import app.language.ItemLanguageBinding
import app.language.ItemLanguageChildBinding
import app.navigation.LanguageChildAdapter
import com.elnetra.featurefirst.language.Language
import com.elnetra.featurefirst.language.LanguageAdapter
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import restore.ui.RestoredFilesAdapter
import scan.SortItem as SortOption
import ui.lifecycle.gone
import ui.lifecycle.visible

/**
 * The type and role of item, host and extra change with kind; for kinds 7 to 9 the adapter comes
 * first and the file second, the reverse of kinds 0 to 3.
 */
class ClickDispatcher(
    val item: Any,
    val host: Any,
    val extra: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // toggles selection of a file item
                val file = item as ItemFile
                val binder = host as FileItemBinder
                val binding = extra as FileItemBinding
                // The flag is flipped before the refresh so the row draws the new state, and the
                // listener runs last so it receives the already updated item.
                file.selected = !file.selected
                FileItemBinder.refreshItem(binding, file)
                // Only kind 0 reports through fileClickListener; the media kinds below report
                // through itemClickListener.
                binder.fileClickListener?.invoke(file)
            }
            1 -> { // toggles selection of a video item
                val video = item as VideoFile
                val binder = host as FileItemBinder
                val binding = extra as VideoItemBinding
                video.selected = !video.selected
                FileItemBinder.refreshSelection(video, binding.overlay, binding.checkbox)
                binder.itemClickListener?.invoke(video)
            }
            2 -> { // toggles selection of a photo item
                val photo = item as PhotoFile
                val binder = host as FileItemBinder
                val binding = extra as PhotoItemBinding
                photo.selected = !photo.selected
                FileItemBinder.refreshSelection(photo, binding.overlay, binding.checkbox)
                binder.itemClickListener?.invoke(photo)
            }
            3 -> { // toggles selection of another file item
                val other = item as OtherFile
                val binder = host as FileItemBinder
                val binding = extra as OtherItemBinding
                other.selected = !other.selected
                // Other files have no overlay view, so null is passed and only the checkbox
                // reflects the selection.
                FileItemBinder.refreshSelection(other, null, binding.checkbox)
                binder.itemClickListener?.invoke(other)
            }
            5 -> { // picks a language in the language list
                val holder = item as ItemLanguageBinding
                val lang = host as Language
                val adapter = extra as LanguageAdapter
                holder.fingerAnim.gone()
                // Disabling this item before the search below keeps the enabled lookup from
                // finding it, so only another row's finger hint is cleared.
                lang.enabled = false
                adapter.onItemClick?.invoke()
                // Tapping the language that is already flagged stops after the steps above and
                // changes no other row.
                if (!lang.flag) {
                    val differ = adapter.differ
                    // At most one earlier flagged row is unset and rebound with a payload, so only
                    // part of that row is redrawn; a result of -1 from indexOfFirst skips this
                    // step.
                    differ.currentList.indexOfFirst { (it as Language).flag }.takeIf { it >= 0 }?.let {
                        (differ.currentList[it] as Language).flag = false
                        adapter.notifyItemChanged(it, "PAYLOAD_UPDATE_FILE_NAME")
                    }
                    differ.currentList.indexOfFirst { (it as Language).enabled }.takeIf { it >= 0 }?.let {
                        (differ.currentList[it] as Language).enabled = false
                        adapter.notifyItemChanged(it, "PAYLOAD_HIDE_FINGER_ANIM")
                    }
                    // This row's views are marked directly instead of through notifyItemChanged,
                    // and the flag is set last.
                    holder.ivFlag.isSelected = true
                    holder.layoutItem.isSelected = true
                    holder.tvName.isSelected = true
                    holder.ivCheck.isSelected = true
                    lang.flag = true
                }
            }
            6 -> { // picks a language in the child list
                val led = item as Language
                val childAdapter = host as LanguageChildAdapter
                val holder = extra as ItemLanguageChildBinding
                // A second tap on the flagged language does nothing, not even the click listener.
                if (!led.flag) {
                    childAdapter.clickListener?.invoke()
                    // The listener and clearSelection run before this row is marked, so the old
                    // choice is cleared first and this row ends up as the only selected one.
                    childAdapter.clearSelection()
                    holder.layoutItem.isSelected = true
                    holder.ivCheck.isSelected = true
                    led.flag = true
                }
            }
            7 -> { // toggles selection of a restored video
                val adapter = item as RestoredFilesAdapter
                val video = host as VideoFile
                val binding = extra as RestoredVideoBinding
                // The flipped state is computed here and passed with the overlay and checkbox to
                // setItemSelected, and the adapter's handler is called after the views are
                // updated.
                val newState = !video.selected
                RestoredFilesAdapter.setItemSelected(video, binding.overlay, binding.checkbox, newState)
                adapter.clickHandler?.invoke(video)
            }
            8 -> { // toggles selection of a restored photo
                val adapter = item as RestoredFilesAdapter
                val photo = host as PhotoFile
                val binding = extra as RestoredPhotoBinding
                val newState = !photo.selected
                RestoredFilesAdapter.setItemSelected(photo, binding.overlay, binding.checkbox, newState)
                adapter.clickHandler?.invoke(photo)
            }
            9 -> { // toggles selection of another restored file
                val adapter = item as RestoredFilesAdapter
                val other = host as OtherFile
                val binding = extra as RestoredOtherBinding
                val newState = !other.selected
                // Other restored files have no overlay, so only the checkbox is passed.
                RestoredFilesAdapter.setItemSelected(other, null, binding.checkbox, newState)
                adapter.clickHandler?.invoke(other)
            }
            else -> { // picks a sort option and hides the marks of the others
                val dialog = item as SortItemDialog
                val checkBox = host as SortOption
                val list = extra as ArrayList<SortOption>
                // The chosen sort type is stored on the dialog; the check icons below only show
                // the choice.
                dialog.selectedSort = checkBox.sortType
                checkBox.checkIcon.visible()
                list.forEach {
                    // Options are compared with equals, so every other option's mark is hidden and
                    // the tapped one stays visible; for options A, B and C and a tap on B, only B
                    // shows its icon.
                    if (it != checkBox) it.checkIcon.gone()
                }
            }
        }
    }
}
