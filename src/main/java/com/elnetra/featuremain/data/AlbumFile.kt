/*
 * Describes one album as a name, a list of files, an album type and a file type, and turns these
 * into a localized title for display. The title is a string resource chosen by the two types, and
 * the stored name is used only when no fixed title fits.
 */
package com.elnetra.featuremain.data

import android.content.Context
import resources.R

data class AlbumFile(
    val name: String,
    var files: List<Any>,
    val albumType: AlbumType,
    val fileType: FileType
) {
    /** View type used by the recycler view; an album starts as a title row */
    var viewType: AlbumChildViewType = AlbumChildViewType.Title
    /**
     * isHidden only matters for HiddenFiles albums: true gives the hidden titles, false gives the
     * deleted titles.
     */
    fun getTitle(context: Context, isHidden: Boolean): String {
        val isOther = fileType == OtherType
        return when {
            // This case is checked first, so an OtherType album gets an other-category title even
            // when its album type is All or HiddenFiles.
            isOther -> {
                when {
                    albumType == AlbumType.Document -> context.getString(R.string.all_document)
                    albumType == AlbumType.Audio -> context.getString(R.string.all_audio)
                    albumType == AlbumType.Apk -> context.getString(R.string.all_apk)
                    albumType == AlbumType.Zip -> context.getString(R.string.all_zip)
                    else -> context.getString(R.string.all_other)
                }
            }

            albumType == AlbumType.All -> context.getString(R.string.all)
            albumType == AlbumType.HiddenFiles -> if (isHidden) {
                when {
                    fileType == PhotoType -> context.getString(R.string.hidden_photos)
                    fileType == VideoType -> context.getString(R.string.hidden_video)
                    else -> {
                        context.getString(R.string.hidden_other)
                    }
                }
            } else {
                when {
                    fileType == PhotoType -> context.getString(R.string.deleted_photos)
                    fileType == VideoType -> context.getString(R.string.deleted_videos)
                    else -> {
                        context.getString(R.string.deleted_other_files)
                    }
                }
            }

            else -> {
                // Any remaining album type shows the stored name unchanged.
                name
            }
        }
    }
}
