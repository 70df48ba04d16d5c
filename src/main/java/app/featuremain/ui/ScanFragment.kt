/*
 * Drives the scan screen by reacting to scan-state callbacks from its base class, and switches
 * which views are shown: the scan button, rotating background, progress bar, path and count texts,
 * album list and empty layout. setupViews loads the images and wires the button to startScan,
 * which onScanStarted then disables. Several callbacks set exitRequested to whether any albums
 * were found. A finished result either fills the adapter with one title row per album, plus a
 * content row for photo and video albums, or hands off to the completion screen through an
 * OpenScanCompleteEvent. setScanMessage formats the running count and makes the number larger,
 * bold and coloured.
 */
package app.featuremain.ui

import ads.AdmobManager
import app.res.AnimationRes
import app.drawables.ColorRes as ColorIds
import app.res.DrawableIds
import app.res.StringRes
import app.touch.ScaleFeedback
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.elnetra.featuremain.data.AlbumChildViewType
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import scan.FilePathsEvent
import scan.ScanFooterEvent
import scan.ScanProgressWithCount
import scan.ScanResultEvent
import scan.ScanStatus
import ui.lifecycle.gone
import ui.lifecycle.invisible
import ui.lifecycle.setVisibleIf
import ui.lifecycle.visible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.event.OpenScanCompleteEvent

class ScanFragment : InjectableFragment() {
    companion object

    /**
     * Resolved once, on first access, by ScanLabelProvider with selector 0; setupViews loads it
     * with Glide as the scan icon.
     */
    private val scanIconRes: Int by lazy(ScanLabelProvider(this, 0))
    /**
     * Resolved the same way with selector 1; it is shown on tvScanLabel in the idle state.
     */
    private val titleResId: Int by lazy(ScanLabelProvider(this, 1))

    override fun onScanStarted() {
        binding.btnScan.setEnabled(false)
    }

    override fun setupViews() {
        super.setupViews()
        // DiskCacheStrategy.ALL caches both the decoded source and the transformed result, so
        // later scans reuse these images.
        Glide.with(this).load(scanIconRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivScanIcon)
        Glide.with(this).load(DrawableIds.bg_scan).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivScanBackground)
        Glide.with(this).load(DrawableIds.bg_scan_rotate).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivScanRotate)
        binding.btnScan.setEnabled(true)
        // The button is enabled just above and is disabled again in onScanStarted, which blocks
        // repeated taps while a scan is starting.
        ScaleFeedback.attach(binding.btnScan).setClickListener { startScan() }
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.tvScanLabel.setText(titleResId)
    }

    /**
     * Idle (None) state: only the button and label stay visible.
     */
    override fun onItemSelected(scanningState: ScanStatus.None) {
        exitRequested = false
        binding.btnScan.visible()
        binding.ivScanRotate.invisible()
        binding.rvAlbums.gone()
        binding.layoutEmpty.gone()
        binding.tvScanLabel.setText(titleResId)
        binding.progressScan.gone()
        // The bar is reset to indeterminate, so it shows a spinner until determinate progress
        // arrives in onScanResultState.
        binding.progressScan.isIndeterminate = true
    }

    /**
     * Preparing state: requests the anchored ad, then starts the rotating background with the
     * indeterminate bar.
     */
    override fun onItemDeselected(scanningState: ScanStatus.Preparing) {
        adsManager.anchoredScanComplete(requireActivity(), "anchored_scan_complete")
        exitRequested = false
        binding.btnScan.visible()
        binding.ivScanRotate.visible()
        setProgressVisible(true)
        // fillAfter keeps the last rotation frame applied if the animation stops.
        binding.ivScanRotate.startAnimation(AnimationUtils.loadAnimation(requireContext(), AnimationRes.rotate_infinite).apply { fillAfter = true })
        binding.tvScanLabel.setText(StringRes.r_scanning)
        binding.rvAlbums.gone()
        binding.layoutEmpty.gone()
        binding.progressScan.visible()
        binding.progressScan.isIndeterminate = true
    }

    override fun onEmptyState(scanningState: ScanStatus.BeginScanning) {
        // Reopening from the permission settings starts the scan at once. Otherwise an ad is
        // requested for this placement. The cast throws ClassCastException if adsManager is not an
        // AdmobManager.
        if (isReopenFromPermissionSetting) startScan() else (adsManager as AdmobManager).showAdAtPlace(requireActivity(), "action_scan_recovery_file")
    }

    /**
     * Handles the final album list: it shows either the list or the empty layout, then restores
     * the saved scroll position.
     */
    override fun onScanningState(scanningState: FilePathsEvent) {
        binding.btnScan.gone()
        binding.progressScan.gone()
        setProgressVisible(false)
        binding.tvScanLabel.gone()
        binding.toolbar.tvTitle.setText(titleRes)
        val listAlbum = scanningState.albums.toMutableList()
        exitRequested = listAlbum.isNotEmpty()
        setProgressVisible(false)
        if (listAlbum.isEmpty()) {
            binding.layoutEmpty.visible()
            binding.rvAlbums.gone()
            // The adapter is cleared so that rows from an earlier result do not remain.
            adapter().submit(emptyList())
        } else {
            binding.layoutEmpty.gone()
            binding.rvAlbums.visible()
            val list = ArrayList<AlbumFile>()
            // Only index > 0 is checked below, so photo and video albums get a content row and
            // other file types get title rows only.
            val index: Int = when (getFileType()) {
                PhotoType -> 3
                VideoType -> 2
                else -> 0
            }
            for (albumFile in listAlbum) {
                // This sets the view type on the original album object, not on a copy.
                albumFile.viewType = AlbumChildViewType.Title
                list.add(albumFile)
                if (index > 0) {
                    // Example: two photo albums give four rows, Title, Content, Title, Content.
                    // Two albums of another type give just two Title rows.
                    list.add(albumFile.copy().apply { viewType = AlbumChildViewType.Content; files = files })
                }
            }
            adapter().submit(list.toMutableList())
            // A saved position at or past the album count is clamped to the last album. For
            // example, with 3 albums and a saved position of 5, the list scrolls to 2 with offset
            // 0.
            if (navigationViewModel().scrollPosition >= listAlbum.size) {
                // The safe cast means no scroll happens when the layout manager is not a
                // LinearLayoutManager.
                val layoutManager = binding.rvAlbums.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(listAlbum.size - 1, 0)
            } else {
                binding.rvAlbums.layoutManager.let {
                    (it as? LinearLayoutManager)?.scrollToPositionWithOffset(navigationViewModel().scrollPosition, navigationViewModel().scrollOffset)
                }
            }
        }
    }

    /**
     * Footer state: hides the scan views and asks the navigation view model to open the completion
     * screen with the total, the empty-state text and the file type.
     */
    override fun onFooterState(scanningState: ScanFooterEvent) {
        binding.btnScan.gone()
        setProgressVisible(false)
        binding.tvScanLabel.gone()
        binding.progressScan.gone()
        val listAlbum = scanningState.albums.toMutableList()
        exitRequested = listAlbum.isNotEmpty()
        binding.toolbar.tvTitle.setText(titleRes)
        navigationViewModel().sendEvent(OpenScanCompleteEvent(scanningState.total, getString(emptyRes), getFileType()))
        binding.rvAlbums.gone()
        binding.layoutEmpty.gone()
    }

    /**
     * Progress update: switches the bar to determinate and shows the album count, the current path
     * and the percentage.
     */
    override fun onScanResultState(scanningState: ScanResultEvent) {
        val listAlbum = scanningState.albums.toMutableList()
        binding.progressScan.isIndeterminate = false
        setScanMessage(listAlbum.size.toLong())
        exitRequested = listAlbum.isNotEmpty()
        binding.btnScan.visible()
        setProgressVisible(true)
        binding.tvScanPath.text = scanningState.currentPath
        binding.toolbar.tvTitle.setText(StringRes.r_scanning)
        binding.progressScan.visible()
        binding.progressScan.progress = scanningState.progress.toInt()
        binding.rvAlbums.gone()
        binding.layoutEmpty.gone()
    }

    /**
     * Error state: uses the same progress layout as a result update, but takes the count from the
     * event and leaves exitRequested and the path text as they are.
     */
    override fun onScanErrorState(scanningState: ScanProgressWithCount) {
        binding.btnScan.visible()
        setProgressVisible(true)
        binding.toolbar.tvTitle.setText(StringRes.r_scanning)
        binding.progressScan.progress = scanningState.progress.toInt()
        binding.rvAlbums.gone()
        binding.layoutEmpty.gone()
        setScanMessage(scanningState.count)
        binding.progressScan.visible()
        binding.progressScan.isIndeterminate = false
    }

    /**
     * The path and message texts are always shown or hidden together.
     */
    fun setProgressVisible(isVisible: Boolean) {
        binding.tvScanPath.setVisibleIf(isVisible)
        binding.tvScanMessage.setVisibleIf(isVisible)
    }

    fun setScanMessage(count: Long) {
        // The message template depends on the file type, and the count is its only argument.
        val string = requireContext().getString(when (getFileType()) {
            PhotoType -> StringRes.r_scan_msg_photo
            VideoType -> StringRes.r_scan_msg_video
            else -> StringRes.r_scan_msg_other
        })
        val str = String.format(string, *arrayOf(count))
        // Highlight the count inside the formatted message
        val indexOf = str.indexOf(count.toString())
        val length = count.toString().length + indexOf
        val spannableString = SpannableString(str)
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
        // is not styled.
        spannableString.setSpan(RelativeSizeSpan(1.5f), indexOf, length, 33)
        // StyleSpan(1) applies Typeface.BOLD.
        spannableString.setSpan(StyleSpan(1), indexOf, length, 33)
        spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(ColorIds.colorPrimary)), indexOf, length, 33)
        binding.tvScanMessage.text = spannableString
    }
}
