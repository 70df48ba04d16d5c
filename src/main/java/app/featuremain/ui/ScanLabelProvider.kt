/*
 * Supplies a resource id on demand as a no-argument function, choosing the photo, video or
 * fallback resource from the fragment's current fileType.
 */
package app.featuremain.ui

import app.res.DrawableIds
import app.res.StringRes
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType

class ScanLabelProvider(
    val fragment: ScanFragment,
    val kind: Int
) : () -> Int {
    // kind 0 yields the scan background drawable, any other value the tap-to-scan label
    override fun invoke(): Int {
        // fileType is read on each call rather than stored at construction, so a change in the
        // fragment shows up in the next result.
        return when (kind) {
            0 -> {
                val type = fragment.fileType
                if (type == PhotoType) DrawableIds.bg_scan_photo else if (type == VideoType) DrawableIds.bg_scan_video else DrawableIds.bg_scan_other
            }
            else -> {
                val type = fragment.fileType
                if (type == PhotoType) StringRes.r_label_tap_scan_photo else if (type == VideoType) StringRes.r_label_tap_to_scan_video else StringRes.r_label_tap_to_scan_other_file
            }
        }
    }
}
