package com.elnetra.featuremain.ui

import androidx.core.os.bundleOf
import app.screen.ScreenType
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import app.event.RecoveryHostFragment
import recovery.albumdetail.AlbumDetailFragment
import app.ui.hilt.RestoredHostFragment
import app.detail2.ScreenshotFileDetailFragment

// The screens BaseMainActivity opens, made with their arguments. Each argument is stored under the
// name of the screen's property that reads it (app.screen.ArgumentDelegate).

/** The storage analyzer's files of [fileType] in [albumType]. */
fun AlbumDetailFragment.Companion.newInstance(fileType: FileType, albumType: AlbumType) =
    AlbumDetailFragment().apply {
        // albumType, an enum, goes into the bundle as Serializable, and fileType is parcelled. A
        // key spelled differently from its reading property leaves that property without a value.
        arguments = bundleOf("fileType" to fileType, "albumType" to albumType)
    }

/** The storage analyzer's detail of [itemFile]. */
fun app.detail3.FileDetailFragment.Companion.newInstance(itemFile: ItemFile) =
    app.detail3.FileDetailFragment().apply { arguments = bundleOf("itemFile" to itemFile) }

/** The duplicate remover's detail of [itemFile]. */
fun app.detail4.FileDetailFragment.Companion.newInstance(itemFile: ItemFile) =
    app.detail4.FileDetailFragment().apply { arguments = bundleOf("itemFile" to itemFile) }

/** The screenshot remover's detail of [itemFile]. */
fun ScreenshotFileDetailFragment.Companion.newInstance(itemFile: ItemFile) =
    ScreenshotFileDetailFragment().apply { arguments = bundleOf("itemFile" to itemFile) }

/** The recovery flow for [fileType], with the three reopen flags of OpenRecoveryFlow. */
fun RecoveryHostFragment.Companion.newInstance(
    fileType: FileType,
    isReopenFromPermissionSetting: Boolean,
    isReopenFromPermissionSettingScanAllFile: Boolean,
    isFromRestoredScreen: Boolean,
) = RecoveryHostFragment().apply {
    // Four keys, each the exact name of a RecoveryHostFragment property. A type bundleOf cannot
    // store throws IllegalArgumentException, but Booleans and a parcelable FileType are stored.
    arguments = bundleOf(
        "fileType" to fileType,
        "isReopenFromPermissionSetting" to isReopenFromPermissionSetting,
        "isReopenFromPermissionSettingScanAllFile" to isReopenFromPermissionSettingScanAllFile,
        "isFromRestoredScreen" to isFromRestoredScreen,
    )
}

/** The restored files: the host, whose first child is the pager opened on the page of [targetScreen]. */
fun RestoredHostFragment.Companion.newInstance(targetScreen: ScreenType) =
    RestoredHostFragment().apply { arguments = bundleOf("targetScreen" to targetScreen) }
