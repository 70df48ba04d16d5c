package app.detail3

import ads.ActionResource
import ads.AdmobManager
import ads.BannerResource
import android.app.Activity
import android.view.View
import androidx.fragment.app.activityViewModels
import prefs.AppPreferences
import ui.lifecycle.gone
import ui.lifecycle.visible
import activity.navigateBack
import app.duplicates.FileScanViewModel
import com.elnetra.base.customviews.zoomlayout.ZoomImageView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.data.FormatOfFile
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.ui.FeatureMainViewModel

// The storage file detail screen calls the base screen, the ad manager and its binding by the
// names of the build it was taken from. These give each such name the call it stands for.

/** Banner resources of the anchored places. */
val AdmobManager.adStateFlow
    get() = bannerResourceFlow

/** Results of the action (interstitial) places. */
val AdmobManager.adEventFlow
    get() = actionResourceFlow

/** Shows the action ad of the place; the result arrives on [adEventFlow]. */
fun AdmobManager.showOrLoadAd(activity: Activity, placement: String) =
    showAdAtPlace(activity, placement)

/** The delete results of the scan view model. */
val FileScanViewModel.filesFlow
    get() = deleteState

/** Deletes the given files (from a detail screen when inDetail); the result arrives on [filesFlow]. */
fun FileScanViewModel.multiSelect(files: List<ItemFile>, inDetail: Boolean) = deleteFiles(files, inDetail)

/** The player could not be built for the file: the screen is left. */
fun FeatureMainViewModel.showLoadError() = navigateBack()

/**
 * Goes straight to the view model and skips the fragment's own back handling.
 */
fun FileDetailFragment.goBack() = viewModel.navigateBack()

fun FileDetailFragment.getActionHost() = adsManager

/**
 * A null ad result reaches callback as Unit, because callback takes a non-null Any.
 */
fun FileDetailFragment.handleAdAction(
    uiResource: ActionResource,
    placeName: String,
    callback: (Any) -> Any,
) = handleUiEvent(uiResource, placeName) { callback(it ?: Unit) }

fun FileDetailFragment.showBannerNative(
    container: BannerNativeContainerLayout,
    uiResource: BannerResource,
    placeName: String,
) = bindBannerAd(container, uiResource, placeName)

/** The view keeps no zoom of its own, so there is nothing to reset. */
fun ZoomImageView.resetScale() = reset()

/** Added date of the file. */
val ItemFile.date: Long
    get() = dateAdded

/** Play length of a video; other files have none. */
val ItemFile.duration: Long
    get() = (this as? VideoFile)?.duration ?: 0L

/**
 * Only for a VideoFile; ItemFile.duration covers other files with 0.
 */
val VideoFile.videoDuration: Long
    get() = duration

/** Format of the other file, which carries its icon. */
val OtherFile.type: FormatOfFile
    get() = format

val FormatOfFile.icon: Int
    get() = iconRes

val FileDetailFragment.appPreferences: AppPreferences
    get() = repository

// The screen hides and shows its views with property-style calls.
val View.gone: Unit
    get() = gone()

/**
 * Every read changes the view's visibility; the Unit value carries nothing.
 */
val View.visible: Unit
    get() = visible()

/** The scan view model of the activity. */
val FileDetailFragment.fileScanViewModel: Lazy<FileScanViewModel>
    get() = activityViewModels()

/** Photo or video, from the shown file (DetailLambda's last kind). */
val FileDetailFragment.fileType: Lazy<Any>
    get() = lazyOf(DetailLambda(this, 8)())
