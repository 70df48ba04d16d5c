package com.elnetra.featuremain.data

/**
 * Which album of a scan a file list belongs to: every file, the hidden (or deleted) ones, or, for
 * other files, one kind of them. The name doubles as the album name.
 */
enum class AlbumType {
    /**
     * The names are album names, so renaming a constant renames its album.
     */
    All,
    HiddenFiles,
    Document,
    Audio,
    Apk,
    Zip,
    Other,
}
