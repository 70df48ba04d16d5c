/*
 * Supplies values to the recovery album screen through one no-argument callback, and its kind
 * number picks the result. The results are string resources and a screen type chosen by the
 * fragment's file type, the parent fragment, the album data, or a back navigation that returns
 * Unit. Any file type other than PhotoType or VideoType selects the Other variant.
 */
package app.featuremain.ui

import androidx.fragment.app.Fragment
import app.res.StringRes
import app.screen.ScreenType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType

class RecoveryAlbumProvider(
    val fragment: RecoveryAlbumFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cur = fragment.fileType
                val type = when (cur) {
                    PhotoType -> StringRes.r_photo_title
                    VideoType -> StringRes.r_video_title
                    else -> StringRes.r_other_title
                }
                return type
            }
            1 -> {
                val cur = fragment.fileType
                val status = when (cur) {
                    PhotoType -> StringRes.r_scan_msg_no_photo
                    VideoType -> StringRes.r_scan_msg_no_video
                    else -> StringRes.r_scan_msg_no_other
                }
                return status
            }
            // Yields the same message resource as kind 1 for the same file type.
            2 -> {
                val desc = when (fragment.fileType) {
                    PhotoType -> StringRes.r_scan_msg_no_photo
                    VideoType -> StringRes.r_scan_msg_no_video
                    else -> StringRes.r_scan_msg_no_other
                }
                return desc
            }
            3 -> {
                fragment.navigateBack()
                return Unit
            }
            // Kind 4 and the else branch both return the parent fragment. requireParentFragment
            // throws IllegalStateException when the fragment has no parent.
            4 -> return fragment.requireParentFragment()
            5 -> return fragment.mediaViewModel.albumData
            6 -> return when (fragment.fileType) {
                PhotoType -> ScreenType.RecoveryAlbumPhoto
                VideoType -> ScreenType.RecoveryAlbumVideo
                else -> ScreenType.RecoveryAlbumOther
            }
            else -> {
                val parent: Fragment = fragment.requireParentFragment()
                return parent
            }
        }
    }
}
