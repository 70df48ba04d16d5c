/*
 * Wraps the views of the recovery album detail layout, whose root is a CoordinatorLayout. These
 * are the toolbar, the app bar, the filter and sort labels, the hide thumbnail row with its
 * switch, the delete and select-all controls, the file list, the empty state, the restore text and
 * the banner. Each property is set from findViewById while the private constructor runs, and bind
 * in the companion is the only way to create an instance.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.res.R
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of fragment_recovery_album_detail (the recovery album detail screen). The screen's
 * callbacks reach some views under a second name (header, recyclerView, selectAll, ...); those are
 * the same views.
 */
class FragmentRecoveryAlbumDetailBinding private constructor(private val rootView: CoordinatorLayout) :
    ViewBinding {
    /**
     * The properties have non-null types, so a missing id makes the constructor throw
     * NullPointerException at that property instead of storing null. Properties are set in
     * declaration order, so the first absent view in this list is the one that fails.
     */
    val toolbarLayout: ToolbarLayout = rootView.findViewById(R.id.toolbar_layout)
    val appBar: LinearLayoutCompat = rootView.findViewById(R.id.app_bar)
    val layoutFilterSortItem: LinearLayoutCompat = rootView.findViewById(R.id.layout_filter_sort_item)
    val tvFilterItem: MaterialTextView = rootView.findViewById(R.id.tv_filter_item)
    val tvFilterSize: MaterialTextView = rootView.findViewById(R.id.tv_filter_size)
    val tvFilterDuration: MaterialTextView = rootView.findViewById(R.id.tv_filter_duration)
    val tvSortItem: MaterialTextView = rootView.findViewById(R.id.tv_sort_item)
    val layoutHideThumbnail: LinearLayoutCompat = rootView.findViewById(R.id.layout_hide_thumbnail)
    val tvHideThumbnails: MaterialTextView = rootView.findViewById(R.id.tv_hide_thumbnails)
    val tvHideThumbnailsDes: MaterialTextView = rootView.findViewById(R.id.tv_hide_thumbnails_des)
    val switchHideThumbnail: SwitchCompat = rootView.findViewById(R.id.switch_hide_thumbnail)
    val imgDelete: AppCompatImageView = rootView.findViewById(R.id.img_delete)
    val tvSelectAll: MaterialTextView = rootView.findViewById(R.id.tv_select_all)
    val rvFile: RecyclerView = rootView.findViewById(R.id.rv_file)
    val llEmptyFile: LinearLayoutCompat = rootView.findViewById(R.id.ll_empty_file)
    val tvRestore: MaterialTextView = rootView.findViewById(R.id.tv_restore)
    val layoutBannerNative: BannerNativeContainerLayout = rootView.findViewById(R.id.layout_banner_native)

    /**
     * These getters return the stored property on each call and never look anything up again. Note
     * that filterText is tvHideThumbnails, not a filter label, and that tvVideoSize and
     * tvVideoDuration are the size and duration filter labels.
     */
    val header: ToolbarLayout get() = toolbarLayout
    val recyclerView: RecyclerView get() = rvFile
    val rvImages: RecyclerView get() = rvFile
    val selectAll: MaterialTextView get() = tvSelectAll
    val emptyState: LinearLayoutCompat get() = llEmptyFile
    val restoreButton: MaterialTextView get() = tvRestore
    val filterText: MaterialTextView get() = tvHideThumbnails
    val tvDateFilter: MaterialTextView get() = tvFilterItem
    val tvSortBy: MaterialTextView get() = tvSortItem
    val tvVideoSize: MaterialTextView get() = tvFilterSize
    val tvVideoDuration: MaterialTextView get() = tvFilterDuration

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * JvmStatic lets Java callers use FragmentRecoveryAlbumDetailBinding.bind like the other
         * bindings; the CoordinatorLayout cast throws ClassCastException for any other root.
         */
        @JvmStatic
        fun bind(view: View): FragmentRecoveryAlbumDetailBinding =
            FragmentRecoveryAlbumDetailBinding(view as CoordinatorLayout)
    }
}
