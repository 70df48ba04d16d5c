/*
 * Shows restored files of one file type in a RecyclerView, with a recover button whose label
 * follows scanType and an empty-state text. newInstance sets fileType, and setupViews uses it to
 * choose a grid or linear layout manager and the spacing decoration. onStart adds the scroll
 * listener and the adapter data observer, and onStop removes them, so both are attached only while
 * the fragment is started. observeState passes the scan view model's photo state and the recovery
 * view model's other events to FileListLambda handlers. ViewBindingFactory builds the binding from
 * six child views and throws an error that names the first one missing.
 */
package restore.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ui.lifecycle.AutoClearedValue as v50
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.recyclerview.NpaGridLayoutManager
import com.elnetra.base.customviews.recyclerview.NpaLinearLayoutManager
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import app.album.HiltFragmentBase
import app.binding.FragmentRestoredBinding
import app.duplicates.FileScanViewModel
import app.gallery.SwitchFunction
import app.permission.StoragePermissionController
import app.res.DimenRes
import app.res.DrawableIds
import app.res.IntegerRes
import app.res.LayoutRes
import app.res.ResourceIds
import app.res.StringRes
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collect
import app.screen.collectLatest
import app.ui.hilt.RestoredHostViewModel as RecoveryViewModel
import app.screen.appExecutors
import app.screen.appPreferences
import decoration.EdgeSpacingItemDecoration
import decoration.GridSpacingItemDecoration
import delegate.ViewBindingProperty
import ui.lifecycle.setOnClick
import v4.ViewFinder
import activity.NavigationViewModel as BaseViewModel

class RestoredFileFragment : HiltFragmentBase(LayoutRes.fragment_restored, 6) {

    /**
     * Attached in onCreate together with the app preferences and two SwitchFunction callbacks.
     */
    private val prefsObserver = StoragePermissionController()
    /**
     * Read from the fragment arguments through ArgumentDelegate and writable only inside the
     * class, as newInstance does. setupViews needs it to pick the layout manager and the
     * decoration.
     */
    var fileType: FileType by ArgumentDelegate()
        private set
    /**
     * The owner comes from RestoreScreenLambda(this, 1). If that result is not a
     * ViewModelStoreOwner, the cast throws ClassCastException when the view model is first
     * created.
     */
    private val scanViewModel: FileScanViewModel by viewModels({
        RestoreScreenLambda(this, 1).invoke() as ViewModelStoreOwner
    })

    /**
     * Kept as a Lazy rather than a delegate, so the viewModel getter and observeState both read
     * .value, and the first read creates the view model.
     */
    val recoveryViewModel = viewModels<RecoveryViewModel>({
        RestoreScreenLambda(this, 2).invoke() as ViewModelStoreOwner
    })

    override val viewModel: BaseViewModel
        get() = recoveryViewModel.value

    /**
     * Computed once and then reused, both as the screen value and to choose the recover button
     * label.
     */
    val scanType: ScreenType by lazy {
        RestoreScreenLambda(this, 3).invoke() as ScreenType
    }

    override val screen: ScreenType
        get() = scanType

    /**
     * A string resource id, computed on the first call to showEmptyMessage.
     */
    private val emptyTextResId by lazy {
        RestoreScreenLambda(this, 4).invoke() as Int
    }

    /**
     * Scoped to the host activity, so other fragments in the same activity get the same instance.
     */
    val sharedViewModel = activityViewModels<FeatureMainViewModel>()

    companion object Companion {
        fun newInstance(fileType: FileType): RestoredFileFragment {
            return RestoredFileFragment().also {
                it.fileType = fileType
            }
        }
    }

    /**
     * A single instance, so the removal in onStop removes exactly the listener that onStart added.
     */
    private val scrollListener = RestoredScrollListener(this)

    /**
     * Registered with the adapter in onStart and unregistered in onStop.
     */
    private val adapterObserver = DuplicateViewModel(this)
    override val binding: FragmentRestoredBinding by ViewBindingProperty(ViewBindingFactory())
    /**
     * restoredFileAdapter is read and written through this delegate. onStart and onStop use the
     * adapter that setupViews stores here.
     */
    private val adapterDelegate = v50<RestoredFileAdapter>(this)
    var restoredFileAdapter: RestoredFileAdapter
        get() = adapterDelegate.getValue(this, RestoredFileFragment::restoredFileAdapter)
        private set(value) {
            adapterDelegate.setValue(this, RestoredFileFragment::restoredFileAdapter, value)
        }
    /**
     * Running sum of vertical scroll deltas from RestoredScrollListener. For example, scrolling 30
     * px down and then 10 px up leaves it at 20.
     */
    var scrolledDistance = 0
    val showsToolbar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two callbacks pass their argument to new SwitchFunction instances built with 6 and
        // 7.
        prefsObserver.attach(
            this,
            appPreferences,
            { SwitchFunction(6)(it) },
            { SwitchFunction(7)(it) }
        )
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Always returns CONSUMED and leaves v and the incoming insets unused.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onStart() {
        super.onStart()
        // Must stay paired with the removals in onStop, or the listener and observer would be
        // added again on every restart.
        binding.rvFile.addOnScrollListener(scrollListener)
        restoredFileAdapter.registerAdapterDataObserver(adapterObserver)
    }

    override fun onStop() {
        super.onStop()
        binding.rvFile.removeOnScrollListener(scrollListener)
        restoredFileAdapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun observeState() {
        super.observeState()
        // Photo state goes to handler 0, with RESUMED passed as the lifecycle state. Other events
        // from the recovery view model go to handler 1.
        collectLatest(this, scanViewModel.photosStateFlow, Lifecycle.State.RESUMED, FileListLambda(this, 0))
        collect(this, recoveryViewModel.value.otherEvents, FileListLambda(this, 1))
    }

    override fun setupViews() {
        // DiskCacheStrategy.DATA caches the image's source data on disk, and the result is loaded
        // into the not-found image.
        Glide.with(this).load(DrawableIds.ic_scan_item_not_found)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imgItemNotFound)
        val adapter = RestoredFileAdapter(
            appExecutors,
            FileDiffCallback()
        )
        adapter.itemSize = -1
        // Stable ids require the adapter to return a unique, unchanging id from getItemId for each
        // item.
        adapter.setHasStableIds(true)
        // Clicks go to handler 2 and long clicks to handler 3.
        adapter.clickHandler = FileListLambda(this, 2)
        adapter.longClickHandler = FileListLambda(this, 3)
        restoredFileAdapter = adapter
        val rvList = binding.rvFile
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full relayout.
        rvList.setHasFixedSize(true)
        rvList.adapter = restoredFileAdapter
        // requireContext() fails fast when the fragment is no longer attached
        rvList.layoutManager = when (fileType) {
            // Photos and videos use a grid whose column count comes from their own integer
            // resource. Every other file type gets a linear list.
            PhotoType -> {
                requireContext()
                NpaGridLayoutManager(
                    resources.getInteger(IntegerRes.photo_grid_columns)
                )
            }

            VideoType -> {
                requireContext()
                NpaGridLayoutManager(
                    resources.getInteger(IntegerRes.video_grid_columns)
                )
            }

            else -> {
                requireContext()
                NpaLinearLayoutManager()
            }
        }
        // Only one decoration is added per call. Grids get horizontal item spacing, while the
        // linear list gets an 8dp edge inset plus the same horizontal spacing.
        rvList.addItemDecoration(
            when (fileType) {
                PhotoType -> GridSpacingItemDecoration(
                    resources.getDimensionPixelSize(DimenRes.item_spacing_horizontal)
                )

                VideoType -> GridSpacingItemDecoration(
                    resources.getDimensionPixelSize(DimenRes.item_spacing_horizontal)
                )

                else -> EdgeSpacingItemDecoration(
                    resources.getDimensionPixelSize(DimenRes._8dp),
                    resources.getDimensionPixelSize(DimenRes.item_spacing_horizontal)
                )
            }
        )
        // Animates item additions, removals and moves when the adapter changes.
        rvList.itemAnimator = DefaultItemAnimator()
        // Only the three restored screen types have a label. Any other scanType leaves the button
        // text empty.
        binding.btnRecoverFileDeleted.text = when (scanType) {
            ScreenType.RestoredPhoto -> getString(StringRes.scan_deleted_photos)
            ScreenType.RestoredVideo -> getString(StringRes.scan_deleted_videos)
            ScreenType.RestoredOther -> getString(StringRes.scan_deleted_files)
            else -> ""
        }
        // A click runs RestoreScreenLambda with 0.
        binding.btnRecoverFileDeleted.setOnClick { RestoreScreenLambda(this, 0)() }
    }

    fun showEmptyMessage() {
        // The first call computes emptyTextResId. The binding must exist, so this is valid only
        // while the view does.
        binding.tvEmptyFile.setText(emptyTextResId)
    }

    /**
     * Used by ViewBindingProperty. requireView throws IllegalStateException if the fragment has no
     * view yet.
     */
    class ViewBindingFactory : (Fragment) -> FragmentRestoredBinding {
        override fun invoke(fragment: Fragment): FragmentRestoredBinding {
            val view = fragment.requireView()
            // Each lookup updates the id so a missing view can be reported by name
            var id = ResourceIds.btn_recover_file_deleted
            val btnRecoverFileDeleted = ViewFinder.findChildViewById(id, view) as MaterialTextView?
            if (btnRecoverFileDeleted != null) {
                id = ResourceIds.img_item_not_found
                val imgItemNotFound = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (imgItemNotFound != null) {
                    id = ResourceIds.layout_recover_file_deleted
                    val layoutRecoverFileDeleted = ViewFinder.findChildViewById(id, view) as FrameLayout?
                    if (layoutRecoverFileDeleted != null) {
                        id = ResourceIds.ll_empty_file
                        val llEmptyFile = ViewFinder.findChildViewById(id, view) as LinearLayoutCompat?
                        if (llEmptyFile != null) {
                            id = ResourceIds.rv_file
                            val rvFile = ViewFinder.findChildViewById(id, view) as RecyclerView?
                            if (rvFile != null) {
                                id = ResourceIds.tv_empty_file
                                val tvEmptyFile = ViewFinder.findChildViewById(id, view) as MaterialTextView?
                                if (tvEmptyFile != null) {
                                    // Reached only when all six views were found. The root view is
                                    // cast to ConstraintLayout.
                                    return FragmentRestoredBinding(
                                        view as ConstraintLayout,
                                        btnRecoverFileDeleted,
                                        imgItemNotFound,
                                        layoutRecoverFileDeleted,
                                        llEmptyFile,
                                        rvFile,
                                        tvEmptyFile
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // id holds the last id looked up, which is the first one that was missing. For
            // example, if imgItemNotFound is absent, the error names img_item_not_found.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
