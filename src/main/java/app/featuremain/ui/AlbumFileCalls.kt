package app.featuremain.ui

import com.elnetra.featuremain.data.AlbumChildViewType
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile

// The names the album list adapter and its diff callback use for the members of AlbumFile.

val AlbumFile.title: String
    get() = name

/** The album's files; every file of an album is an ItemFile. */
@Suppress("UNCHECKED_CAST")
val AlbumFile.items: List<ItemFile>
    get() = files as List<ItemFile>

val AlbumFile.childViewType: AlbumChildViewType
    get() = viewType

val AlbumFile.type: FileType
    get() = fileType

/** Albums are told apart by their name. */
val AlbumFile.id: String
    get() = name

/** A numeric prefix per album type, so that prefix plus position still reads as a number. */
val AlbumType.prefix: String
    get() = (ordinal + 1).toString()

fun AlbumAdapter.submit(list: List<AlbumFile>) = submitList(list)

/**
 * Reads through differ, so it reflects what differ last applied, not necessarily the list most
 * recently passed to submit.
 */
val AlbumAdapter.currentList: List<AlbumFile>
    get() = differ.currentList

/** The album row click handler, reporting the item and its position to the adapter's listener. */
typealias ClickHandler = ItemClickHandler
