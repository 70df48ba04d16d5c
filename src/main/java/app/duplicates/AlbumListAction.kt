/*
 * Edits a mutable album list in one of two ways and leaves the edited album as a new object at the
 * end of the list. Kind 6 takes an album name as the invoke argument and returns the copied album.
 * Kind 7 takes an album type, makes sure that album exists, and adds the file in p2 to the copy's
 * files.
 */
package app.duplicates

import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.OtherType

/**
 * The two album-list edits of a scan (kinds 6 and 7 of app.album.FilterSortAction, which forwards
 * them here): [kind] selects the edit, with the album list in [p1] and the file type or file in
 * [p2].
 */
class AlbumListAction(val kind: Int, val p1: Any?, val p2: Any?) : (Any?) -> Any? {
    override fun invoke(p1Arg: Any?): Any? {
        // Any kind other than 6 runs the kind 7 branch.
        return when (kind) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                with(p2 as FileType) {
                    (p1 as MutableList<AlbumFile>).run {
                        val albumName = p1Arg as String
                        // If several albums share the name, only the first is copied, but removeIf
                        // below drops all of them, so duplicates collapse into one entry.
                        val album = find { it.name == albumName } ?: AlbumFile(albumName, mutableListOf(), albumType = AlbumType.Other, fileType = this@with)
                        try {
                            removeIf { it.name == albumName }
                        } catch (error: Exception) {
                            // ignored
                        }
                        // The list gets a new album object, so code comparing albums by identity
                        // sees a change.
                        val finalAlbum = album.copy()
                        add(finalAlbum)
                        return finalAlbum
                    }
                }
            }

            // Kind 7. Returns Unit; the updated album is found in the list by its type.
            else -> {
                val albumT = p1Arg as AlbumType
                @Suppress("UNCHECKED_CAST")
                (p1 as MutableList<AlbumFile>).run {
                    var finalAlbum: AlbumFile? = find { it.albumType == albumT }
                    if (finalAlbum == null) {
                        finalAlbum = AlbumFile(
                            when {
                                albumT == AlbumType.Document -> AlbumType.Document.name.toString()
                                albumT == AlbumType.Audio -> AlbumType.Audio.name.toString()
                                albumT == AlbumType.Apk -> AlbumType.Apk.name.toString()
                                albumT == AlbumType.Zip -> AlbumType.Zip.name.toString()
                                else -> AlbumType.Other.name.toString()
                            },
                            mutableListOf(),
                            albumT,
                            fileType = OtherType,
                        )
                        add(finalAlbum)
                    }
                    // Every album of this type is removed, including the one just found or added,
                    // so after the next add the list holds exactly one album of that type.
                    removeIf { it.albumType == finalAlbum?.albumType }
                    val copyFinalAlbum = (finalAlbum as AlbumFile).copy()
                    this.add(copyFinalAlbum)

                    with(p2 as OtherFile) {
                        copyFinalAlbum.files.toMutableList().apply {
                            add(this@with)
                            // distinct runs after sorting and keeps the first of equal files, so
                            // adding a file already present leaves one entry: [a] plus a becomes
                            // [a, a], then [a].
                            if (size > 1) sortWith(ItemFileModifiedComparator())
                            copyFinalAlbum.files = distinct().toMutableList()
                        }
                    }
                }
                Unit
            }
        }
    }
}
