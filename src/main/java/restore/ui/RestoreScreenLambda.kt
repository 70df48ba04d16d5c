/*
 * Answers the restored-file fragment's zero-argument queries by kind. Kind 0 sends the shared
 * FeatureMainViewModel a ScanRequest for the fragment's file type, and kinds 1 and 2 return the
 * grandparent fragment. Kind 3 picks the ScreenType and any other kind picks the empty-list
 * message, both chosen from the file type.
 */
package restore.ui

import app.duplicates.OpenRecoveryFlow as ScanRequest
import app.res.StringRes
import app.screen.ScreenType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.FeatureMainViewModel

class RestoreScreenLambda(
    private val owner: RestoredFileFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (
                    owner.sharedViewModel.value as FeatureMainViewModel
                ).sendEvent(ScanRequest(owner.fileType, false, false, true))
                return Unit
            }

            1 -> {
                // requireParentFragment throws if either level has no parent, so these kinds need
                // the fragment to be nested two levels deep.
                return owner.requireParentFragment().requireParentFragment()
            }

            2 -> {
                return owner.requireParentFragment().requireParentFragment()
            }

            3 -> {
                // Any type other than PhotoType and VideoType maps to the Other screen and
                // message.
                when (owner.fileType) {
                    PhotoType -> {
                        return ScreenType.RestoredPhoto
                    }

                    VideoType -> {
                        return ScreenType.RestoredVideo
                    }

                    else -> {
                        return ScreenType.RestoredOther
                    }
                }
            }

            else -> {
                when (owner.fileType) {
                    PhotoType -> {
                        return StringRes.re_msg_no_photo
                    }

                    VideoType -> {
                        return StringRes.re_msg_no_video
                    }

                    else -> {
                        return StringRes.re_msg_no_other_file
                    }
                }
            }
        }
    }

}
