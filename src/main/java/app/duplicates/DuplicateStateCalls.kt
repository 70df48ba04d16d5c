package app.duplicates

import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.ItemFile

// DuplicateStateUpdater reads an album's files under the name of the build it was taken from.

/** The files of the album. */
@Suppress("UNCHECKED_CAST")
val AlbumFile.items: List<ItemFile>
    get() = files as List<ItemFile>

/** A copy of the album holding [items]. */
fun AlbumFile.copy(items: List<ItemFile>): AlbumFile = copy(files = items)
