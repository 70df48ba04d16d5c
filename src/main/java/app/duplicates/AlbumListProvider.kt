/*
 * Zero-argument callback that, by kind, returns a copy of an album from a shared mutable list:
 * kind 0 the HiddenFiles album, any other kind the All album, with a new empty album of that type
 * as fallback. Each branch filters the list in place with removeIf and ignores any exception.
 */
package app.duplicates

import app.gallery.SwitchFunction
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType

class AlbumListProvider(
    private val albums: MutableList<AlbumFile>,
    private val fileType: FileType,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val hiddenAlbum =
                    albums.firstOrNull { it.albumType == AlbumType.HiddenFiles }
                        ?: AlbumFile("", mutableListOf(), AlbumType.HiddenFiles, fileType)
                try {
                    albums.removeIf(FilterPredicate(SwitchFunction(14), 2))
                } catch (_: Exception) {
                }
                hiddenAlbum.copy()
            }

            else -> {
                val copy =
                    albums.firstOrNull { it.albumType == AlbumType.All }
                        ?.copy()
                        ?: AlbumFile("", mutableListOf(), AlbumType.All, fileType).copy()

                try {
                    albums.removeIf(FilterPredicate(SwitchFunction(13), 0))
                } catch (_: Exception) {
                }
                // The copy added here is the same instance that is returned, so later changes to
                // the result show up in the list.
                albums.add(copy)
                copy
            }
        }
}
